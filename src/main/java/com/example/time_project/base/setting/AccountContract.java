/*
 * Declares the account-binding contract: three token-based requests on a Presenter typed to a View
 * that has success and failure callbacks for the bind state, bindWx and unBindWx.
 */
package com.example.time_project.base.setting;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.ui.activity.account.BindStateBean;

public interface AccountContract {
    interface View extends IBaseView {
        void bindStateSuccess(BindStateBean bindStateBean);
        /**
         * Of the three failure callbacks, only this one carries an int code besides the message.
         */
        void bindStateField(int code, String msg);
        void bindWxSuccess();
        void bindWxField(String msg);
        void unBindWxSuccess();
        void unBindWxField(String msg);
    }
    interface Presenter extends IBasePresenter<View> {
        void bindState(String token);
        void bindWx(String token,String unionId);
        void unBindWx(String token,String unionId);
    }
}
