/*
 * Implements the list presenter: getList sends the GroupListModel to the list API, applies the
 * RxUtils transformer and registers the subscription through addSubscribe.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.BaseBean
import com.example.time_project.base.BasePresenter
import com.example.time_project.component.CommonSubscriber
import com.example.time_project.kt.group.bean.GoodList
import com.example.time_project.model.http.HttpManager
import com.example.time_project.utils.RxUtils

class GroupListPresenter : BasePresenter<GroupListContractKt.View>(), GroupListContractKt.Presenter {
    override fun getList(groupListModel: GroupListModel) {
        addSubscribe(
            HttpManager.getRequestApis().getList(groupListModel).compose(RxUtils.rxScheduler())
                .subscribeWith(object : CommonSubscriber<BaseBean<GoodList>>(mView, false) {
                    override fun onNext(t: BaseBean<GoodList>) {
                        // Only code 1000 reaches the view; a reply with any other code calls
                        // neither getListSuccess nor getListFail.
                        if (t.code == 1000) {
                            mView.getListSuccess(t.data)
                        }
                    }

                    // Errors passed to onFail by CommonSubscriber go to getListFail with their
                    // message.
                    override fun onFail(msg: String) {
                        mView.getListFail(msg)
                    }

                })
        )
    }

}
