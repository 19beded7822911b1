/*
 * Declares the user contract: a Presenter of void requests typed to a View whose callbacks take
 * user, edit, index and keyword beans plus an upload success or error. storageSuccess is a default
 * method, so implementations compile without overriding it.
 */
package com.example.time_project.base.user;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.UserBean;

import java.util.HashMap;
import java.util.List;

public interface UserContract {
    interface View extends IBaseView {
        void showUserBean(UserBean userBean);
        void showEditUserBeans(EditUserBean userBean);
        void showIndex(IndexBean userBean);
        void showKeyWordBean(List<KeyWordBean> userBean);
        /**
         * Receives the same EditUserBean type as showEditUserBeans.
         */
        void uploadPicSuccess(EditUserBean userBean);
        void uploadPicError(String msg);
        /**
         * Only the feedback screen submits, so the other views keep this empty.
         */
        default void storageSuccess() {
        }
    }
    interface Presenter extends IBasePresenter<View> {
        void getUserBean(String token);
        /**
         * Takes a parameter map, while every other request here takes a token first.
         */
        void getEditUserBeans(HashMap<String,Object> params);
        void getIndexBean(String token);
        void getKeyWord(String token);
        /**
         * Upload takes the token and a picture's file path, not file bytes.
         */
        void uploadPic(String token,String filePath);
        /**
         * Sends text content plus a List of image path Strings; the View declares no failure
         * callback for it, only storageSuccess.
         */
        void storage(String token, String content, List<String> imagePaths);
    }
}
