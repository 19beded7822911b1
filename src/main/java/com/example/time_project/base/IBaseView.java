/*
 * Callbacks a presenter drives on a screen: loading display, network or request failures, and data
 * errors.
 */
package com.example.time_project.base;

public interface IBaseView {

    void showError();   //请求接口等耗时操作发生异常

    void showLoading();     //显示加载框

    void hideLoading(); //隐藏加载框

    void showNetWEorkErorr();   //网络未连接或异常时调用此方法

    void showDataError(String message);

    void showDataError(int code, String message);


}
