/*
 * Requests the data for a group-buy order screen: the purchase page, order storage and two kinds
 * of payment data. Each method passes its argument to a HttpManager request method, applies
 * RxUtils.rxScheduler and subscribes with a CommonSubscriber bound to mView. The result ends in
 * one success or one failure callback on the view. The two payment methods share payFail. Nothing
 * here enforces an order between the calls.
 */
package com.example.time_project.kt.group

import com.example.time_project.base.BaseBean
import com.example.time_project.base.BasePresenter
import com.example.time_project.bean.OrderStorageBean
import com.example.time_project.bean.PurPageBean
import com.example.time_project.bean.WeChatAppBean
import com.example.time_project.component.CommonSubscriber
import com.example.time_project.model.http.HttpManager
import com.example.time_project.utils.RxUtils

/**
 * Every request below is registered through addSubscribe. A response whose code is 1000 is passed
 * to the view as a success, any other code as a failure with the server's message.
 */
class GroupUpOrderPresenter : BasePresenter<View>(),Presenter{
    /**
     * The model goes unchanged to purGroupPage; on success t.data reaches the view, whose
     * purGroupSuccess accepts a nullable PurPageBean.
     */
    override fun purGroupPage(upOderModel: UpOrderModel) {
        addSubscribe(HttpManager.getRequestApis().purGroupPage(upOderModel).compose(RxUtils.rxScheduler()).subscribeWith(
            object :CommonSubscriber<BaseBean<PurPageBean>>(mView,false){
                override fun onNext(t: BaseBean<PurPageBean>) {
                    // A non-1000 code and a failure reported through onFail both end in
                    // purGroupFail, so the view receives only a message and cannot tell the two
                    // cases apart.
                    if (t.code==1000){
                        mView.purGroupSuccess(t.data)
                    } else {
                        mView.purGroupFail(t.message)
                    }
                }
                override fun onFail(msg: String) {
                    mView.purGroupFail(msg)
                }
            }))
    }

    /**
     * The request behind addOrder is storageGroup; its OrderStorageBean result goes to
     * addOrderSuccess, which declares a non-null parameter.
     */
    override fun addOrder(addOrderModel: AddOrderModel) {
        addSubscribe(HttpManager.getRequestApis().storageGroup(addOrderModel).compose(RxUtils.rxScheduler()).subscribeWith(
            object :CommonSubscriber<BaseBean<OrderStorageBean>>(mView,false){
                override fun onNext(t: BaseBean<OrderStorageBean>) {
                    if (t.code==1000){
                        mView.addOrderSuccess(t.data)
                    } else {
                        mView.addOrderFail(t.message)
                    }
                }
                override fun onFail(msg: String) {
                    mView.addOrderFail(msg)
                }
            }))
    }

    /**
     * The map is forwarded as is to getAliApp; on code 1000 the String held in data is handed to
     * zfbPaySuccess.
     */
    override fun zfbPay(map: HashMap<String, Any>) {
        addSubscribe(HttpManager.getRequestApis().getAliApp(map).compose(RxUtils.rxScheduler()).subscribeWith(object :
            CommonSubscriber<BaseBean<String>>(mView,false){
            override fun onNext(t: BaseBean<String>) {
                if(t.code==1000){
                    mView.zfbPaySuccess(t.data)
                } else {
                    mView.payFail(t.message)
                }
            }
            override fun onFail(msg: String) {
                    mView.payFail(msg)
            }
        }))
    }

    /**
     * Same flow as zfbPay, but it calls getWechatApp and yields a WeChatAppBean; failures go to
     * the same payFail used by zfbPay.
     */
    override fun wxPay(map: HashMap<String, Any>) {
        addSubscribe(HttpManager.getRequestApis().getWechatApp(map).compose(RxUtils.rxScheduler()).subscribeWith(object :
            CommonSubscriber<BaseBean<WeChatAppBean>>(mView,false){
            override fun onNext(t: BaseBean<WeChatAppBean>) {
                if(t.code==1000){
                    mView.wxPaySuccess(t.data)
                } else {
                    mView.payFail(t.message)
                }
            }
            override fun onFail(msg: String) {
                mView.payFail(msg)
            }
        }))
    }
}
