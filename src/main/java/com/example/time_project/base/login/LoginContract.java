/*
 * Declares the login contract: a Presenter typed to a View that gets a RegisterBean from three
 * callbacks, a BerificationBean from showSendVer, and a message String only through wxLoginField.
 */
package com.example.time_project.base.login;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.RegisterBean;

import java.util.HashMap;

public interface LoginContract {
    interface View extends IBaseView {
        void wxLoginSuccess(RegisterBean loginBean);
        void wxLoginField(String msg);
        void showSendVer(BerificationBean loginBean);
        /**
         * Receives the same RegisterBean type as wxLoginSuccess and showSms.
         */
        void showRegister(RegisterBean loginBean);
        void showSms(RegisterBean loginBean);
    }
    interface Presenter extends IBasePresenter<LoginContract.View> {
        void wxLogin(String unionId);
        void getRegister(String token);
        void getSendVer(String mobile);
        /**
         * Takes a raw parameter map, while getSendVer takes a single mobile String.
         */
        void getSms(HashMap<String, Object> params);
    }
}
