/*
 * Pairs the group order presenter's four requests with the view callbacks they end in; each
 * request has its own success callback, while both payment requests share payFail.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.IBasePresenter
import com.example.time_project.base.IBaseView
import com.example.time_project.bean.OrderStorageBean
import com.example.time_project.bean.PurPageBean
import com.example.time_project.bean.WeChatAppBean

interface Presenter :IBasePresenter<View>{
    fun purGroupPage(upOderModel: UpOrderModel)
    fun addOrder(addOrderModel: AddOrderModel)
    fun zfbPay(map:HashMap<String,Any>)
    fun wxPay(map:HashMap<String,Any>)
}
interface View :IBaseView{
    fun purGroupFail(msg:String)
    fun purGroupSuccess(bean: PurPageBean?)
    fun addOrderFail(msg:String)
    fun addOrderSuccess(bean:OrderStorageBean)
    fun payFail(msg:String)
    fun zfbPaySuccess(pay:String)
    fun wxPaySuccess(pay:WeChatAppBean)
}
/**
 * The nested View only extends the top-level View and adds no members, so it carries the same
 * callbacks.
 */
class UpOrderContractKt { interface View : com.example.time_project.kt.group.View }
