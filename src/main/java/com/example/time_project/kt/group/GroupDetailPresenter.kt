/*
 * Implements the detail presenter: getDetail requests goods detail over HTTP, applies the RxUtils
 * transformer, and registers the subscription through addSubscribe. Server replies and errors each
 * end in a view callback, so the screen always hears back through getDetailSuccess or
 * getDetailFail.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.BaseBean
import com.example.time_project.base.BasePresenter
import com.example.time_project.component.CommonSubscriber
import com.example.time_project.kt.group.bean.GoodsDetail
import com.example.time_project.model.http.HttpManager
import com.example.time_project.utils.RxUtils

class GroupDetailPresenter : BasePresenter<GroupDetailContractKt.View>(), GroupDetailContractKt.Presenter {
    override fun getDetail(token: String, groupGoodsId: Int) {
        addSubscribe(
            HttpManager.getRequestApis().getDetail(token, groupGoodsId).compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<GoodsDetail>>(mView, false) {
                    override fun onNext(t: BaseBean<GoodsDetail>) {
                        // Code 1000 is a success; any other code reaches the view as a failure with
                        // the server's message.
                        if (t.code == 1000) {
                            mView.getDetailSuccess(t.data)
                        } else {
                            mView.getDetailFail(t.message)
                        }
                    }

                    // Errors that CommonSubscriber passes to onFail go to the same getDetailFail
                    // callback as rejected replies, so the view handles both alike.
                    override fun onFail(msg: String) {
                        mView.getDetailFail(msg)
                    }

                })
        )
    }

}
