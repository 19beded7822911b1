/*
 * Loads the home screen's data: the ShowBean, a detail popup, the home detail and the message
 * list. Each is fetched through HttpManager's shared RequestApis with RxUtils.rxScheduler and a
 * CommonSubscriber given the view and false, then passed to addSubscribe. Each handler applies its
 * own acceptance test before calling a HomeContract.View method. All four onFail methods are
 * empty, so failed requests get no callback from this class, and getHBanner sends nothing.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.home.HomeContract;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * 获取评级
     *
     * @param token
     */
    @Override
    public void getShowBean(String token) {
        // Accepted on status_code 200 only; other statuses give no callback.
        addSubscribe(HttpManager.getRequestApis().getShow(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<ShowBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<ShowBean> bean) {
                        if (bean != null) {
                            if (bean.getStatus_code() == 200) {
                                mView.showShowBean(bean.getData());
                            }

                        }
                    }

                    // This override only calls super, so errors are handled exactly as in
                    // CommonSubscriber.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * The body is empty: calling it sends no request and gives no view callback.
     */
    @Override
    public void getHBanner() {

    }

    /**
     * 弹出窗口
     *
     * @param token
     */
    @Override
    public void getDetail(String token) {
        addSubscribe(HttpManager.getRequestApis().getDetail(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<XrDetailBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<XrDetailBean> bean) {
                        // Code 1000 shows the detail and other codes report the server message. A
                        // failed request is dropped because onFail is empty.
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.showHDetail(bean.getData());
                            } else {
                                mView.showDataError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    @Override
    public void HomeDetail(String token) {
        // showLoading pairs with the showError inside onNext. onNext runs for any delivered reply,
        // including a null bean or a code other than 1000.
        mView.showLoading();
        addSubscribe(HttpManager.getRequestApis().getHomeDetail(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<HomeDetailBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<HomeDetailBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 1000) {
                                mView.showHomeDetail(bean.getData());
                            }
                        }
                        mView.showError();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    @Override
    public void MessageDetail(String token) {
        addSubscribe(HttpManager.getRequestApis().getMessage(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<MessageBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<MessageBean>> bean) {
                        // Any non-null bean is shown with no status or code test, so an error
                        // reply still passes its data to showMessage.
                        if (bean != null) {
                            mView.showMessage(bean.getData());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }
}
