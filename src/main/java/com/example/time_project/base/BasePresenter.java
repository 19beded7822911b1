/*
 * Generic presenter that keeps the attached view in mView between attachView and detachView. It
 * collects RxJava subscriptions, including RxBus event subscriptions, in one lazily created
 * CompositeDisposable.
 */
package com.example.time_project.base;

import com.example.time_project.component.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    public V mView;
    protected CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(V view) {
        WeakReference weakReference = new WeakReference(view);
        mView = (V) weakReference.get();
    }

    @Override
    public void detachView() {
        mView = null;
    }
    /**
     * The container is created on first use, so it is null until something subscribes.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable==null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscride() {
        if (mCompositeDisposable!=null){
            // clear disposes every held subscription but, unlike dispose, leaves the container
            // usable for later additions.
            mCompositeDisposable.clear();
        }
    }

    protected <E> void addRxBusSubsribe(Class<E> eventType, Consumer<E> action) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(RxBus.getDefault().toDefaultFlowable(eventType, action));
    }
}
