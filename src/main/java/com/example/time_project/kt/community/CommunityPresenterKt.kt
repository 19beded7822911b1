/*
 * Turns the community screen's actions into network calls: posting, commenting, listing comments,
 * liking and listing posts. Each method gets its request from HttpManager.getRequestApis(), moves
 * it onto RxUtils.rxScheduler(), subscribes with a CommonSubscriber built from mView and false,
 * and passes the subscription to addSubscribe. A reply reaches the view only when its code is
 * exactly 1000. Any other code is dropped with no view callback and no message. Failures that
 * reach onFail show as a toast, except in getCommunityList, whose onFail is empty.
 */
package com.example.time_project.kt.community

import com.example.time_project.base.BaseBean
import com.example.time_project.base.BasePresenter
import com.example.time_project.component.CommonSubscriber
import com.example.time_project.kt.community.bean.CommunityBean
import com.example.time_project.kt.community.bean.DiscussBean
import com.example.time_project.model.http.HttpManager
import com.example.time_project.utils.RxUtils
import com.example.time_project.utils.ToastUtils

class CommunityPresenterKt : BasePresenter<CommunityContractKt.View>(), CommunityContractKt.Presenter {
    /**
     * All five arguments go to the API in the same order. Only the reply's code is read; its
     * String payload is ignored.
     */
    override fun sendToCommunity(content: String, type: String, file: String, token: String, url: String) {
        addSubscribe(HttpManager.getRequestApis().sendToCommunity(content, type,  file,  token, url)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<String>>(mView, false) {
                    override fun onNext(t: BaseBean<String>) {
                        // A reply with code 1001, for example, ends here with no view call and no
                        // toast, so the screen gets no signal at all.
                        if (t.code == 1000) {
                            mView.sendToComunitySuccess()
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtils.showToast(msg)
                    }
                }))
    }

    /**
     * The view's sendDisSuccess carries no data, so the caller must keep track of which community
     * it commented on.
     */
    override fun sendDiscuss(token: String, community: String, content: String) {
        addSubscribe(HttpManager.getRequestApis().sendDiscuss(token, community, content)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<String>>(mView, false) {
                    override fun onNext(t: BaseBean<String>) {
                            if (t.code == 1000) {
                                mView.sendDisSuccess()
                            }
                    }

                    override fun onFail(msg: String) {
                        ToastUtils.showToast(msg)
                    }
                }))
    }

    /**
     * The page number travels as a String, so the caller formats it; the view receives the
     * DiscussBean payload.
     */
    override fun getDiscuss(token: String, community: String, page: String) {
        addSubscribe(HttpManager.getRequestApis().commentList(token, community, page)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<DiscussBean>>(mView, false) {
                    override fun onNext(t: BaseBean<DiscussBean>) {
                        if (t.code == 1000){
                            // t.data goes to the view unchecked; no null test runs before
                            // getDisSuccess.
                            mView.getDisSuccess(t.data)
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtils.showToast(msg)
                    }
                }))
    }

    /**
     * status is forwarded unchanged. giveLikeSuccess carries no data, so the caller must remember
     * which item and state it sent.
     */
    override fun giveLike(token: String, community: String, status: String) {
        addSubscribe(HttpManager.getRequestApis().like(token, community, status)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<String>>(mView, false) {
                    override fun onNext(t: BaseBean<String>) {
                        if (t.code == 1000) {
                            mView.giveLikeSuccess()
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtils.showToast(msg)
                    }
                }))
    }

    override fun getCommunityList(token: String, page: String) {
        addSubscribe(HttpManager.getRequestApis().communityList(token, page)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<CommunityBean>>(mView, false) {
                    override fun onNext(t: BaseBean<CommunityBean>) {
                        if (t.code == 1000) {
                            // The CommunityBean payload goes to the view as it stands, with no
                            // null check or paging logic here.
                            mView.getCommunitySuccess(t.data)
                        }
                    }

                    // This handler is empty, so a failed list load shows no toast, unlike the
                    // other four requests, and the view gets no callback either.
                    override fun onFail(msg: String) {
                    }
                }))
    }
}
