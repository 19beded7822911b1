/*
 * Requests a bind verification SMS for a phone number, then binds the number using the token, the
 * SMS code and keyCode. Each result is reported to BindPhoneContract.View. Both requests use the
 * shared RequestApis, RxUtils.rxScheduler and addSubscribe, with a CommonSubscriber whose second
 * argument is true.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.login.BindPhoneContract;
import com.example.time_project.bean.common.SendSmsBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;

/**
 * Sends the bind verification SMS and binds a phone number with its SMS code. Every outcome reaches
 * the view.
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    @Override
    public void sendSms (String phone) {
        addSubscribe(HttpManager.getRequestApis().sendBindVer(phone).compose(RxUtils.<BaseBean<SendSmsBean>>rxScheduler()).subscribeWith(new CommonSubscriber<BaseBean<SendSmsBean>>(mView, true) {
            @Override
            public void onNext(BaseBean<SendSmsBean> sendSmsBeanBaseBean) {
                // Code 1000 passes the returned SendSmsBean to the view. Other codes pass the
                // server message, and a null bean falls back to a fixed failure text.
                if(sendSmsBeanBaseBean != null){
                    if(sendSmsBeanBaseBean.getCode() == 1000){
                        mView.sendSmsSuccess(sendSmsBeanBaseBean.getData());
                    }else{
                        mView.sendSmsField(sendSmsBeanBaseBean.getMessage());
                    }
                }else{
                    mView.sendSmsField("短信发送失败");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Transport failures use the same sendSmsField callback as server rejections.
                mView.sendSmsField(errorMsg);
            }
        }));
    }

    @Override
    public void bindPhone(String token, String phone, String sms, String keyCode) {
        addSubscribe(HttpManager.getRequestApis().bindPhone(token, phone, sms, keyCode).compose(RxUtils.<BaseBean<String>>rxScheduler()).subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, true) {
            @Override
            public void onNext(BaseBean<String> s) {
                if(s != null){
                    // On code 1000, the server message (not the data) goes to BindPhoneSuccess.
                    // Other codes, a null bean and transport failures all end in BindPhoneField.
                    if(s.getCode() == 1000){
                        mView.BindPhoneSuccess(s.getMessage());
                    }
                    else{
                        mView.BindPhoneField(s.getMessage());
                    }
                }else{
                    mView.BindPhoneField("绑定失败");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.BindPhoneField(errorMsg);
            }
        }));
    }
}
