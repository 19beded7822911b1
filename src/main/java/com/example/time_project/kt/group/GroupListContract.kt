/*
 * Pairs a list view with a presenter that loads one page of goods from a GroupListModel, then
 * calls success or fail.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.IBasePresenter
import com.example.time_project.base.IBaseView
import com.example.time_project.kt.group.bean.GoodList

class GroupListContractKt {

    interface View : IBaseView {
        fun getListSuccess(bean: GoodList)
        fun getListFail(msg: String)
    }

    interface Presenter : IBasePresenter<View> {
        fun getList(groupListModel: GroupListModel)// 列表
    }
}
