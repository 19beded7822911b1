/*
 * Pairs an empty View with an empty Presenter typed to it, and neither adds any method beyond its
 * base interface.
 */
package com.example.time_project.base.community;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;

public interface CommunityContract {
    interface View extends IBaseView {

    }
    interface Presenter extends IBasePresenter<CommunityContract.View> {

    }
}
