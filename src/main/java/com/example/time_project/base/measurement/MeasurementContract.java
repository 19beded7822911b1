package com.example.time_project.base.measurement;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.base.login.LoginContract;

public interface MeasurementContract {
    interface View extends IBaseView {

    }
    /**
     * The presenter attaches to LoginContract.View, not the empty View declared above.
     */
    interface Presenter extends IBasePresenter<LoginContract.View> {

    }
}
