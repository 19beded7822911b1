/*
 * Declares the settings contract: loginOut, loginOff and checkVersion requests, each taking a
 * token, on a Presenter typed to a View with success and failure callbacks.
 */
package com.example.time_project.base.setting;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;

public interface SettingContract {
    interface View extends IBaseView {
        void loginOutSuccess();
        void filed(String msg);
        void loginOutFiled(String msg);
        void loginOffSuccess();
        /**
         * Receives url, version and content as three separate Strings rather than as a bean, so
         * the order must be kept at the call site.
         */
        void checkVersionSuccess(String url,String version,String content);
    }
    interface Presenter extends IBasePresenter<View> {
        void loginOut(String token);
        void loginOff(String token);
        void checkVersion(String token,String type);
    }
}
