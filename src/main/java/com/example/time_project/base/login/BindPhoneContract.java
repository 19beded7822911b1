package com.example.time_project.base.login;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.common.SendSmsBean;

public interface BindPhoneContract {
    interface View extends IBaseView {
        void sendSmsSuccess(SendSmsBean smsBean);
        void BindPhoneSuccess(String msg);
        /**
         * Failure callbacks carry only a message string, no code.
         */
        void sendSmsField(String msg);
        void BindPhoneField(String msg);
    }
    interface Presenter extends IBasePresenter<BindPhoneContract.View> {
        void sendSms(String phoneNumber);
        /**
         * Binding sends the token with the phone number, the SMS code and the key code it came with.
         */
        void bindPhone(String token,String phone,String sms,String keyCode);
    }
}
