/*
 * Turns the login screen's calls into HTTP requests and routes each reply to a LoginContract.View
 * callback. Every method follows the same path: it takes an Rx stream from
 * HttpManager.getRequestApis(), composes RxUtils.rxScheduler(), subscribes a CommonSubscriber
 * bound to mView, and hands the subscription to addSubscribe from BasePresenter. Depending on the
 * method, a reply counts as a success when its status_code is 200 or when its code is 1000, and
 * failed requests arrive through onFail. The callbacks use mView without a null check, so a view
 * must be attached before any of these methods runs.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.login.LoginContract;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Success here is judged by status_code 200 only, not by code. A non-null reply with any other
     * status produces no view call at all, so the view gets neither data nor an error.
     */
    @Override
    public void getRegister(String token) {
        addSubscribe(HttpManager.getRequestApis().getRegister(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<RegisterBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<RegisterBean> result) {
                        // A null reply is dropped without any callback; every handler in this file
                        // does the same.
                        if (result != null) {
                            if (result.getStatus_code() == 200) {
                                mView.showRegister(result.getData());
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
     * Uses code 1000 as its success test. Any other code sends the server's message to
     * showDataError, so the view sees one path for both refusals and failed requests.
     */
    @Override
    public void getSendVer(String mobile) {
        addSubscribe(HttpManager.getRequestApis().getSendVer(mobile).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<BerificationBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<BerificationBean> berificationBeanBaseBean) {
                        if (berificationBeanBaseBean != null) {
                            if (berificationBeanBaseBean.getCode() == 1000) {
                                mView.showSendVer(berificationBeanBaseBean.getData());
                            } else {
                                mView.showDataError(berificationBeanBaseBean.getMessage());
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
     * The map is passed to getSms unchanged, so its keys must already match what the endpoint
     * expects. On code 1000 the RegisterBean payload goes to showSms.
     */
    @Override
    public void getSms(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getSms(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<RegisterBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<RegisterBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showSms(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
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
     * Keeps two error paths apart: a reply whose code isn't 1000 goes to wxLoginField with the
     * server message, while a failed request goes to showDataError.
     */
    @Override
    public void wxLogin(String unionId) {
        addSubscribe(HttpManager.getRequestApis().wxLogin(unionId).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<RegisterBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<RegisterBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.wxLoginSuccess(result.getData());
                            } else {
                                mView.wxLoginField(result.getMessage());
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
