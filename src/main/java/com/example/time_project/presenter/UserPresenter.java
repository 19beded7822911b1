/*
 * Loads and edits the user's profile, keyword list and index data, uploads a profile photo, and
 * submits text with images, reporting each outcome to UserContract.View. The single-request
 * methods share one shape: a call on HttpManager.getRequestApis(), RxUtils.rxScheduler(), then a
 * CommonSubscriber bound to mView passed to addSubscribe. storage differs: it builds a Flowable of
 * multipart parts and sends them one after another. It turns a refused reply into an error, so the
 * chain stops there.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BaseException;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.user.UserContract;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.StorageBean;
import com.example.time_project.bean.UserBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RequestFileUtil;
import com.example.time_project.utils.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {
    /**
     * Code 1000 sends the UserBean to showUserBean. A refused reply and a failed request both end
     * at showDataError.
     */
    @Override
    public void getUserBean(String token) {
        addSubscribe(HttpManager.getRequestApis().getUser(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<UserBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<UserBean> userBeanBaseBean) {
                        if (userBeanBaseBean != null) {
                            if (userBeanBaseBean.getCode() == 1000) {
                                mView.showUserBean(userBeanBaseBean.getData());
                            } else {
                                mView.showDataError(userBeanBaseBean.getMessage());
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
     * Tests status_code 200 rather than code, and ignores failures: a non-200 status or a failed
     * request makes no callback.
     */
    @Override
    public void getKeyWord(String token) {
        addSubscribe(HttpManager.getRequestApis().getKeyWord(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<KeyWordBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<KeyWordBean>> listBaseBean) {
                        if (listBaseBean != null) {
                            if (listBaseBean.getStatus_code() == 200) {
                                mView.showKeyWordBean(listBaseBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * The map goes unchanged to geteditUsers. The returned EditUserBean is handed to
     * showEditUserBeans on code 1000, and other outcomes go to showDataError.
     */
    @Override
    public void getEditUserBeans(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().geteditUsers(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<EditUserBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<EditUserBean> editUserBeanBaseBean) {
                        if (editUserBeanBaseBean != null) {
                            if (editUserBeanBaseBean.getCode() == 1000) {
                                mView.showEditUserBeans(editUserBeanBaseBean.getData());
                            } else {
                                mView.showDataError(editUserBeanBaseBean.getMessage());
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
     * Same reporting as getUserBean, with the IndexBean delivered through showIndex.
     */
    @Override
    public void getIndexBean(String token) {
        addSubscribe(HttpManager.getRequestApis().getIndex(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<IndexBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<IndexBean> indexBeanBaseBean) {
                        if (indexBeanBaseBean != null) {
                            if (indexBeanBaseBean.getCode() == 1000) {
                                mView.showIndex(indexBeanBaseBean.getData());
                            } else {
                                mView.showDataError(indexBeanBaseBean.getMessage());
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
     * A refused reply and a failed request both report through uploadPicError, which keeps photo
     * errors off the generic showDataError path.
     */
    @Override
    public void uploadPic(String token, String filesPath) {
        // With a null media type, OkHttp sends the token as UTF-8 text with no Content-Type of its
        // own.
        RequestBody tokenBody = RequestBody.create(null, token);
        // The file part is named photo, which is the form field name the server receives.
        MultipartBody.Part photo = RequestFileUtil.uploadFile("photo", new File(filesPath));
        addSubscribe(HttpManager.getRequestApis().uploadPic(tokenBody, photo).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<EditUserBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<EditUserBean> editUserBeanBaseBean) {
                        if (editUserBeanBaseBean != null) {
                            if (editUserBeanBaseBean.getCode() == 1000) {
                                mView.uploadPicSuccess(editUserBeanBaseBean.getData());
                            } else {
                                mView.uploadPicError(editUserBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.uploadPicError(errorMsg);
                    }
                }));
    }

    /**
     * feedback/storage takes the token and one part, so the text goes in a request of its own and
     * each picture in one more; a refusal stops the rest and reaches showDataError.
     */
    @Override
    public void storage(String token, String content, List<String> imagePaths) {
        // The content part always goes first, so the list holds at least one element and
        // lastElement below has a reply to emit on success. imagePaths must not be null; an empty
        // list sends only the text.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("content", content));
        for (String path : imagePaths) {
            parts.add(RequestFileUtil.uploadFile("image", new File(path)));
        }
        // concatMap waits for each reply before sending the next part, which keeps the order
        // content first, then the images in list order. A fresh token body is built for every
        // request.
        addSubscribe(Flowable.fromIterable(parts)
                .concatMap(part -> HttpManager.getRequestApis().getSorage(RequestBody.create(null, token), part))
                .map(bean -> {
                    // Throwing BaseException ends the whole Flowable. For example, text plus two
                    // images gives three requests; if the first image's reply has code 1002, the
                    // second image is never sent.
                    if (bean.getCode() != 1000) {
                        throw new BaseException(bean.getMessage());
                    }
                    return bean;
                })
                .lastElement().toFlowable()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<StorageBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<StorageBean> storageBeanBaseBean) {
                        // Reached once, with the last reply only, because lastElement drops the
                        // earlier ones. The bean itself is not passed to the view.
                        mView.storageSuccess();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }
}
