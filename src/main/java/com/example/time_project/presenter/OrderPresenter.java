/*
 * Issues the order screens' HTTP requests and hands each decoded payload to a matching
 * OrderContract.View callback. Each method builds its Rx chain the same way: a call on
 * HttpManager.getRequestApis(), composed with RxUtils.rxScheduler(), subscribed with a
 * CommonSubscriber tied to mView and registered through addSubscribe. The methods differ only in
 * how they judge and report the reply. getDefault tests status_code 200 and the rest test code
 * 1000; some send refusals or failed requests to showDataError, while others drop them. No state
 * is kept between calls, and each reply only reaches the view.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Only status_code 200 leads to showDefault. Other statuses and failed requests end with no
     * view call, because onFail is empty here.
     */
    @Override
    public void getDefault(String token) {
        addSubscribe(HttpManager.getRequestApis().getDefault(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<DefaultBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<DefaultBean> result) {
                        // A null reply is skipped in every handler in this file, with no callback.
                        if (result != null) {
                            if (result.getStatus_code() == 200) {
                                mView.showDefault(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * Reports the String payload to showSave on code 1000. A reply with another code produces no
     * callback, while a failed request still reaches showDataError.
     */
    @Override
    public void getSave(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getSave(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> result) {
                        if (result != null) {
                            // For example, a reply with status_code 200 but code 1001 makes no
                            // callback here, because this method tests code rather than
                            // status_code.
                            if (result.getCode() == 1000) {
                                mView.showSave(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Code 1000 passes the String payload to showChange. Other codes and failed requests both end
     * silently, so the view gets no signal when the change is not made.
     */
    @Override
    public void getChange(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getChange(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showChange(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * Calls getAllOrderList with the token alone and passes the list to showAllOrder on code 1000.
     * Any other outcome, including a failed request, produces no callback.
     */
    @Override
    public void getAllOrder(String token) {
        addSubscribe(HttpManager.getRequestApis().getAllOrderList(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<AllOrderBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<AllOrderBean>> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showAllOrder(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * state is passed through unchanged to getOrderList. Other codes and failed requests are
     * handled as silently as in getAllOrder.
     */
    @Override
    public void getOrderList(String token, String state) {
        addSubscribe(HttpManager.getRequestApis().getOrderList(token, state).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<OrderListBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<OrderListBean>> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showOrderList(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                }));
    }

    /**
     * Shows the PurPageBean on code 1000. A refusing reply and a failed request both end at
     * showDataError, the first with the server's message.
     */
    @Override
    public void getPurPage(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getPurPage(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<PurPageBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<PurPageBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showPurPage(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Calls the getStorage endpoint with the given map. Code 1000 sends the OrderStorageBean to
     * showOrderStorage, and anything else goes to showDataError.
     */
    @Override
    public void getOrderStorage(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getStorage(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<OrderStorageBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<OrderStorageBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showOrderStorage(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * The payload here is a plain String from getAliApp, handed unchanged to showAliBean on code
     * 1000. A refusal or a failed request goes to showDataError.
     */
    @Override
    public void getAliBean(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getAliApp(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showAliBean(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Mirrors getAliBean, but decodes a WeChatAppBean from getWechatApp and delivers it through
     * showWxBean.
     */
    @Override
    public void getWeChatAppBean(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getWechatApp(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<WeChatAppBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<WeChatAppBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showWxBean(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Delivers to the same showOrderMasterBean callback as getOrderMasterPage, so the view cannot
     * tell which request a list came from. Unlike that method, a reply with another code is
     * dropped rather than shown as an error.
     */
    @Override
    public void getOrderMaster(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getOrderMaster(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<OrderMasterBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<OrderMasterBean>> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showOrderMasterBean(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Calls getOrderMasterPage with the map as given. Its list reaches showOrderMasterBean, and a
     * refusal goes to showDataError with the server message.
     */
    @Override
    public void getOrderMasterPage(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getOrderMasterPage(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<OrderMasterBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<OrderMasterBean>> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showOrderMasterBean(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Code 1000 gives the OrderDetailBean to showOrderDetailBean. Refusals and failed requests
     * both go to showDataError.
     */
    @Override
    public void getOrderDetail(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getOrderDetail(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<OrderDetailBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<OrderDetailBean> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showOrderDetailBean(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Posts the map to getOrderConfirm and passes the String payload to showConFirmBean on code
     * 1000. Otherwise it reports through showDataError.
     */
    @Override
    public void getConFirm(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getOrderConfirm(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showConFirmBean(result.getData());
                            } else {
                                mView.showDataError(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }

    /**
     * Only code 1000 reaches showCancelBean. A reply with any other code makes no callback, while
     * a failed request goes to showDataError.
     */
    @Override
    public void getCancel(HashMap<String, Object> map) {
        addSubscribe(HttpManager.getRequestApis().getCancel(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<String> result) {
                        if (result != null) {
                            if (result.getCode() == 1000) {
                                mView.showCancelBean(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                }));
    }
}
