package com.example.time_project.base.measurement;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;

public interface MeasurementContract {
    interface View extends IBaseView {

    }
    /**
     * The presenter attaches to the View declared above.
     */
    interface Presenter extends IBasePresenter<View> {

    }
}
