/*
 * Declares the home contract: a Presenter of void requests typed to a View whose callbacks take
 * banner, detail, message-list and show beans.
 */
package com.example.time_project.base.home;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;

import java.util.List;

public interface HomeContract {
    interface View extends IBaseView {
        void showHBanner(HBannerBean homeBean);
        void showHomeDetail(HomeDetailBean homeBean);
        void showHDetail(XrDetailBean homeBean);
        void showMessage(List<MessageBean> homeBean);
        void showShowBean(ShowBean homeBean);
    }
    interface Presenter extends IBasePresenter<View> {
        /**
         * This is the only request here without a token argument; the other four each take one
         * String token.
         */
        void getHBanner();
        void MessageDetail(String token);
        void HomeDetail(String token);
        void getDetail(String token);
        void getShowBean(String token);
    }
}
