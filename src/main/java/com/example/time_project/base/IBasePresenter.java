package com.example.time_project.base;

/**
 * Contract for attaching a view of type V to a presenter and for detaching it again.
 */
public interface IBasePresenter<V extends IBaseView>  {   //泛型确保V是baseVew的子类
    /**
     * V作为View的泛型，V要求是BaseView的子类，或子接口
     */
    void attachView(V view);
    void detachView();
}
