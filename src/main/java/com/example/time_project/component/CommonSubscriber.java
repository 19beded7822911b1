/*
 * Turns any error from an RxJava Flowable into one message string for its subclass. On error it
 * first hides the view's loading dialog when asked to. It then maps the throwable by type to a
 * BaseException with a fixed message and passes that exception's message to the abstract onFail.
 * Subclasses supply onNext and onFail; onComplete does nothing, so success handling rests in
 * onNext.
 */
package com.example.time_project.component;

import com.example.time_project.base.BaseException;
import com.example.time_project.base.IBaseView;
import com.google.gson.JsonParseException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private IBaseView mView;
    //是否显示加载弹窗
    private Boolean mShowLoading = true;

    /**
     * showLoading overwrites the field's default of true; when it is false, onError leaves the
     * loading dialog alone.
     */
    protected CommonSubscriber(IBaseView view, Boolean showLoading) {
        this.mView = view;
        mShowLoading = showLoading;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (mView != null && mShowLoading) {
            mView.hideLoading();
        }
        BaseException exception;
        if (e != null) {
            if (e instanceof BaseException) {
                exception = (BaseException) e;
            } else if (e instanceof HttpException) {//HTTP错误
                int code = ((HttpException) e).code();
                // A 401 is also reported to the view with its code, yet control still falls
                // through to onFail like any other HTTP error.
                if (code == 401) {
                    if (mView != null) {
                        mView.showDataError(code, e.getMessage());
                    }
                }
                exception = new BaseException("网络问题", e);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {   //   连接错误
                exception = new BaseException("连接错误", e);
            } else if (e instanceof InterruptedIOException) {   //  连接超时
                exception = new BaseException("连接超时", e);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {   //  解析错误
                exception = new BaseException("解析数据失败", e);
            } else {
                exception = new BaseException("未知错误", e);
            }
        } else {
            exception = new BaseException("未知错误");
        }
        onFail(exception.getErrorMsg());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 失败返回
     */
    public abstract void onFail(String errorMsg);

}
