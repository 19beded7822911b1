/*
 * Sends the WeChat bind, unbind and bind-state requests for the account screen and maps each reply
 * to a callback on AccountContract.View. Each request is built from HttpManager's shared
 * RequestApis and scheduled with RxUtils.rxScheduler. It is then subscribed with a
 * CommonSubscriber given the view and false, and passed to addSubscribe. In all three, transport
 * failures go to showDataError, and server replies are split into success and failure callbacks by
 * status and code checks.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.setting.AccountContract;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.ui.activity.account.BindStateBean;
import com.example.time_project.utils.RxUtils;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {
    @Override
    public void bindWx(String token, String unionId) {
        addSubscribe(HttpManager.getRequestApis().bindWx(token, unionId).compose(RxUtils.<BaseBean<String>>rxScheduler()).subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // A null bean returns without any callback, so the view sees neither success nor
                // failure.
                if(stringBaseBean == null){
                    return;
                }
                // Success needs both status_code 200 and code 1000. For example, status 200 with
                // code 1001 goes to bindWxField with the server message.
                if(stringBaseBean.getStatus_code() == 200 &&
                    stringBaseBean.getCode() == 1000){
                    mView.bindWxSuccess();
                }else{
                    mView.bindWxField(stringBaseBean.getMessage());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.showDataError(errorMsg);
            }
        }));
    }

    @Override
    public void unBindWx(String token, String unionId) {
        addSubscribe(HttpManager.getRequestApis().unbindWx(token, unionId).compose(RxUtils.<BaseBean<String>>rxScheduler()).subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                if(stringBaseBean == null){
                    return;
                }
                // Same two-field test as bindWx.
                if(stringBaseBean.getStatus_code() == 200 &&
                        stringBaseBean.getCode() == 1000){
                    mView.unBindWxSuccess();
                }else{
                    mView.unBindWxField(stringBaseBean.getMessage());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.showDataError(errorMsg);
            }
        }));
    }

    @Override
    public void bindState(String token) {
        addSubscribe(HttpManager.getRequestApis().getBindState(token).compose(RxUtils.<BaseBean<BindStateBean>>rxScheduler()).subscribeWith(new CommonSubscriber<BaseBean<BindStateBean>>(mView, false) {
            @Override
            public void onNext(BaseBean<BindStateBean> bindStateBeanBaseBean) {
                if(bindStateBeanBaseBean == null){
                    return;
                }
                // Only code is checked here, not status_code, and on failure the code is passed to
                // the view along with the message.
                if(bindStateBeanBaseBean.getCode() == 1000){
                    mView.bindStateSuccess(bindStateBeanBaseBean.getData());
                }else{
                    mView.bindStateField(bindStateBeanBaseBean.getCode(),bindStateBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.showDataError(errorMsg);
            }
        }));
    }
}
