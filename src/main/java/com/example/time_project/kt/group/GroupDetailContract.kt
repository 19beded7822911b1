/*
 * Pairs a detail view with a presenter that loads one group goods item by token and id, then calls
 * success or fail.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.IBasePresenter
import com.example.time_project.base.IBaseView
import com.example.time_project.kt.group.bean.GoodsDetail

class GroupDetailContractKt {

    interface View : IBaseView {
        fun getDetailSuccess(bean: GoodsDetail)
        fun getDetailFail(msg: String)
    }

    interface Presenter : IBasePresenter<View> {
        fun getDetail(token: String, groupGoodsId: Int)// 产品详情
    }
}
