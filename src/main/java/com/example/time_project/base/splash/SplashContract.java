/*
 * Declares the splash contract: a Presenter that asks for splash pictures and a token refresh,
 * typed to a View that receives a list of SplashBean, a TokenBean or an int code.
 */
package com.example.time_project.base.splash;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.TokenBean;

import java.util.List;

public interface SplashContract {
    interface View extends IBaseView {
        void getSplashPicSuccess(List<SplashBean> webSiteBeans);
        void refreshTokenSuccess(TokenBean tokenBean);
        /**
         * Only an int code arrives here, with no message String.
         */
        void refreshTokenError(int code);
    }
    interface Presenter extends IBasePresenter<View> {
        void getSplashPic();
        void refreshToken(String token);
    }
}
