/*
 * Issues the course module's requests and routes each result to a CourseContract.View callback.
 * Every method builds an observable from HttpManager.getRequestApis and applies
 * RxUtils.rxScheduler. It then subscribes a CommonSubscriber given the view and false, and passes
 * the result to addSubscribe. Each handler uses one of two success tests, status_code 200 or
 * business code 1000, and that choice decides which replies reach the view. A null bean produces
 * no view callback in every handler except saveRecord, whose handler always calls showError and
 * then reports failure.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RequestFileUtil;
import com.example.time_project.utils.RxUtils;
import com.example.time_project.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CoursePresenter extends BasePresenter<CourseContract.View> implements CourseContract.Presenter {

    /**
     * 获取新日历数据
     *
     * @param token
     */
    @Override
    public void getMonthList(String token) {
        // Success is status_code 200 alone and the code field is not read. onFail is empty, so a
        // failed request gives no view callback from this class.
        addSubscribe(HttpManager.getRequestApis().getMonthlist(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<MonthListBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<MonthListBean>> bean) {
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showMonthList(bean.getData());
                            }

                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * 查询是否为老师
     *
     * @param token
     */
    @Override
    public void getTeach(String token) {
        // Same status_code 200 test and empty onFail as getMonthList.
        addSubscribe(HttpManager.getRequestApis().getTeach(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<TeachBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<TeachBean> bean) {
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showTeach(bean.getData());
                            }

                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * 请求列表详情
     *
     * @param map
     */
    @Override
    public void getDetail(HashMap<String, Object> map) {
        // The map is passed unchanged to getlistDetail as the request parameters.
        addSubscribe(HttpManager.getRequestApis().getlistDetail(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<DetailBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<DetailBean> bean) {
                        // Here the business code decides. Code 1000 shows the detail, while any
                        // other code sends the server message to showDataError, as do transport
                        // failures.
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.showDetail(bean.getData());
                            } else {
                                mView.showDataError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * 请求角色分组
     *
     * @param map
     */
    @Override
    public void getRoleGroup(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getRoleGroup(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<RoleGroupBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<RoleGroupBean>> bean) {
                        // Accepted on status_code 200. Non-200 replies and transport failures both
                        // end without a view callback.
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showRoleGroup(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * 请求配音列表
     *
     * @param map
     */
    @Override
    public void getRecord(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getRecord(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<RecordBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<RecordBean>> bean) {
                        // status_code 200 shows the records. A non-200 reply is dropped silently,
                        // while a transport failure goes to showDataError.
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showRecord(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * 获取配音列表
     */
    @Override
    public void getDubList(String token) {
        addSubscribe(HttpManager.getRequestApis().getDubList(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<DubListBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<DubListBean>> bean) {
                        // Same split as getRecord: non-200 replies are dropped and transport
                        // failures are reported.
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showDubList(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * 获取完整配音地址
     *
     * @param token
     */
    @Override
    public void getDownloadUrl(String token) {
        // Yields the same SaveDowurlBean list type as getSaveDownloadUrl, but accepts status_code
        // 200 and ignores failures. getSaveDownloadUrl instead requires code 1000 and reports
        // other codes and transport failures.
        addSubscribe(HttpManager.getRequestApis().getDownloadUrl(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<SaveDowurlBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<SaveDowurlBean>> bean) {
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showDownloadUrl(bean.getData());
                            }
                        }
                    }

                    // Empty, so a failed download-URL request gives no view callback.
                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    @Override
    public void getSaveDownloadUrl(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getSaveDowurl(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<SaveDowurlBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<SaveDowurlBean>> bean) {
                        if (bean != null) {
                            // Unlike getDownloadUrl, a code other than 1000 is reported with the
                            // server message.
                            if (bean.getCode() == 1000) {
                                mView.showsaveDownloadUrl(bean.getData());
                            } else {
                                mView.showDataError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    @Override
    public void getSlectCourse(String token) {
        // Code 1000 shows the selected course detail. Other codes and transport failures go to
        // showDataError.
        addSubscribe(HttpManager.getRequestApis().getSelectHomeDetail(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<SelecthomeDetailBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<SelecthomeDetailBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.showSelectCourse(bean.getData());
                            } else {
                                mView.showDataError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * 配音上传
     *
     * @param token
     * @param courseId
     * @param dubCourseId
     * @param path
     */
    @Override
    public void saveRecord(String token, String courseId, String dubCourseId, String path) {
        // showLoading comes first, so the loading state covers building the parts and the whole
        // upload.
        mView.showLoading();
        // The three text fields become separate multipart parts with no media type.
        RequestBody tokenBody = RequestBody.create(null, token);
        RequestBody courseIdBody = RequestBody.create(null, courseId);
        RequestBody dubCourseIdBody = RequestBody.create(null, dubCourseId);
        // The file read from path is passed to RequestFileUtil.uploadFile with the fixed name
        // result.mp4.
        MultipartBody.Part file = RequestFileUtil.uploadFile("result.mp4", new File(path));
        addSubscribe(HttpManager.getRequestApis().saveRecord(tokenBody, courseIdBody, dubCourseIdBody, file).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        // showError runs for every delivered reply before the result is checked,
                        // pairing with the showLoading at the top of this method.
                        mView.showError();
                        // A null bean or any code other than 1000 reports a fixed upload-failure
                        // text. Success sends a fixed text through showstorageRecord, the callback
                        // that storageRecord also uses.
                        if (bean != null && bean.getCode() == 1000) {
                            mView.showstorageRecord("上传成功");
                        } else {
                            mView.showDataError("上传失败");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);

                    }
                }));
    }

    /**
     * 打卡
     *
     * @param token
     * @param type
     * @param boxId
     * @param courseId
     */
    @Override
    public void getPunch(String token, String type, String boxId, String courseId) {
        // Only code 1000 is reported, with the server message. Other codes give no callback, while
        // transport failures go to showDataError.
        addSubscribe(HttpManager.getRequestApis().getPunch(token, type, boxId, courseId).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.getPunchSuccess(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);

                    }
                }));
    }

    /**
     * 删除配音
     */
    @Override
    public void delRecord(String token, String recordId) {
        addSubscribe(HttpManager.getRequestApis().delRecord(token, recordId).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        // Code 1000 passes the response data to showDelRecord. Other codes report
                        // the server message.
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.showDelRecord(bean.getData());
                            } else {
                                mView.showDataError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);

                    }
                }));
    }

    /**
     * 保存配音
     *
     * @param token
     * @param type
     * @param boxId
     * @param courseId
     * @param time
     */
    @Override
    public void storageRecord(String token, String type, String boxId, String courseId, Long time) {
        // time travels as a Long next to the type, box and course ids, in the same order as this
        // method's parameters.
        addSubscribe(HttpManager.getRequestApis().storageRecord(token, type, boxId, courseId, time).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean != null) {
                            // There are three outcomes. Code 1000 passes the data to
                            // showstorageRecord, and code 1001 shows a save-failed toast directly
                            // instead of a view callback. Any other code, for example 1002, gives
                            // no feedback.
                            if (bean.getCode() == 1000) {
                                mView.showstorageRecord(bean.getData());
                            } else if (bean.getCode() == 1001) {
                                ToastUtils.showToast("保存失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * 发送到社区
     */
    @Override
    public void sendToCommunity(String content, String type, String file, String token, String url) {
        // Arguments are forwarded in the order content, type, file, token, url, unlike the
        // token-first order of the other requests here.
        addSubscribe(HttpManager.getRequestApis().sendToCommunity(content, type, file, token, url).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean != null) {
                            // Same three-way split as storageRecord: 1000 calls
                            // sendToCommunitySuccess, 1001 shows the save-failed toast, and other
                            // codes do nothing.
                            if (bean.getCode() == 1000) {
                                mView.sendToCommunitySuccess();
                            } else if (bean.getCode() == 1001) {
                                ToastUtils.showToast("保存失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }
}
