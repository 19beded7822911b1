/*
 * Runs the settings screen's logout, account removal and version-check requests and maps each
 * reply to a SettingContract.View callback. Each method sends its request through
 * HttpManager.getRequestApis(), composes RxUtils.rxScheduler(), and registers a CommonSubscriber
 * bound to mView with addSubscribe. Each handler here counts a reply as a success only when
 * status_code is 200 and code is 1000 together. The methods keep no shared state and can be called
 * in any order.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.setting.SettingContract;
import com.example.time_project.bean.CheckAppBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;
import com.example.time_project.utils.ToastUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    /**
     * A reply that fails either test goes to filed with the server message, so status_code 200
     * with code 1002 still counts as a failure. loginOutSuccess takes no arguments, so the String
     * payload is not used.
     */
    @Override
    public void loginOut(String token) {
        addSubscribe(HttpManager.getRequestApis().loginOut(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> baseBeanBaseBean) {
                        if (baseBeanBaseBean != null) {
                            if (baseBeanBaseBean.getStatus_code() == 200 && baseBeanBaseBean.getCode() == 1000) {
                                mView.loginOutSuccess();
                            } else {
                                mView.filed(baseBeanBaseBean.getMessage());
                            }
                        }
                    }

                    // A failed logout request is shown as a toast through ToastUtils, not through
                    // the view, so the view is not told about it.
                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                })
        );
    }

    /**
     * Success also needs non-null data, so a null payload on a successful response shows nothing.
     * A failed request goes to filed.
     */
    @Override
    public void checkVersion(String token, String type) {
        addSubscribe(HttpManager.getRequestApis().checkVersion(token, type).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<CheckAppBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<CheckAppBean> checkAppBeanBaseBean) {
                        if (checkAppBeanBaseBean != null) {
                            // Both tests must pass; for example, status_code 200 with code 1001
                            // takes the else branch below.
                            if (checkAppBeanBaseBean.getStatus_code() == 200 && checkAppBeanBaseBean.getCode() == 1000) {
                                // The bean is unpacked into url, version and content, so the view
                                // receives three plain values rather than the bean.
                                CheckAppBean data = checkAppBeanBaseBean.getData();
                                if (data != null) {
                                    mView.checkVersionSuccess(data.getUrl(),
                                            data.getVersion(),
                                            data.getContent());
                                }
                            } else {
                                // Unlike loginOut and loginOff, a refused version check reports
                                // through showDataError instead of filed.
                                mView.showDataError(checkAppBeanBaseBean.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.filed(errorMsg);
                    }
                }));

    }

    /**
     * Same success rule as loginOut; a failed request goes to filed too.
     */
    @Override
    public void loginOff(String token) {
        addSubscribe(HttpManager.getRequestApis().loginOff(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean != null) {
                            if (stringBaseBean.getStatus_code() == 200 && stringBaseBean.getCode() == 1000) {
                                // loginOffSuccess takes no arguments, so the String payload of a
                                // successful reply is ignored.
                                mView.loginOffSuccess();
                            } else {
                                mView.filed(stringBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.filed(errorMsg);
                    }
                })
        );
    }
}
