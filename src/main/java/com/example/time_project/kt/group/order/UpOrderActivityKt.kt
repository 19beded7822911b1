/*
 * Drives the group-buy checkout screen: it loads a price and address summary for the product named
 * in the launch intent, creates an order when the buy button is tapped, then lets the user pay
 * with WeChat or Alipay. Control runs initData, getPurGroupPage and purGroupSuccess, then
 * addOrder, addOrderSuccess, the showZhifu popup and pay, and finally wxPaySuccess or
 * zfbPaySuccess, whose Alipay result is handled in mHandler. The presenter makes the network calls
 * and reports back through the UpOrderContractKt.View callbacks. Values produced in one step and
 * needed in a later one, such as mPurPageBean, mPayAmount, mTitle, mPayWay and mOrderSn, are kept
 * in fields, so the steps must run in that order.
 */
package com.example.time_project.kt.group.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.example.liveeventbus.LiveEventBus
import com.example.time_project.MainActivity2
import com.example.time_project.R
import com.example.time_project.apps.ActivityManager
import com.example.time_project.apps.StartApp
import com.example.time_project.base.BaseActivity
import com.example.time_project.base.BasePopWindow
import com.example.time_project.bean.OrderStorageBean
import com.example.time_project.bean.PurPageBean
import com.example.time_project.bean.SetStorageBean
import com.example.time_project.bean.WeChatAppBean
import com.example.time_project.databinding.ActivityUpOrderKtBinding
import com.example.time_project.kt.group.AddOrderModel
import com.example.time_project.kt.group.GroupUpOrderPresenter
import com.example.time_project.kt.group.UpOrderContractKt
import com.example.time_project.kt.group.UpOrderModel
import com.example.time_project.ui.activity.WebViewActivity
import com.example.time_project.ui.activity.order.AddSiteMainActivity
import com.example.time_project.ui.activity.order.OrderDfkActivity
import com.example.time_project.utils.NoDoubleClickListener
import com.example.time_project.utils.ToastUtils
import com.example.time_project.utils.zf.PayResult
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.HashMap

//拼团结算页面
class UpOrderActivityKt : BaseActivity<ActivityUpOrderKtBinding, GroupUpOrderPresenter>(),
    UpOrderContractKt.View {
    /**
     * Server summary from purGroupSuccess; addOrder reads the product ids, amounts and address id
     * from it.
     */
    private var mPurPageBean: PurPageBean? = null
    private lateinit var mWxApi: IWXAPI;
    private var mProductInfBean: PurPageBean.ProductInfBean? = null
    /**
     * Sent as "amount" in pay and copied from the server's pay_amount; it stays 0.0 until
     * purGroupSuccess runs with a non-null productInf.
     */
    private var mPayAmount: Double = 0.0
    /**
     * mToken comes from StartApp and the strings down to mSelectCourses come from the launch
     * intent, all set in initData with a missing extra becoming an empty string; mPayWay, mOrderSn
     * and mTitle are set later, and reading any of them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    private lateinit var mType: String
    private lateinit var mOrderType: String
    private lateinit var mStatus: String
    private lateinit var mMemberId: String
    private lateinit var mGoodsId: String
    private lateinit var mProId: String
    private lateinit var mGoodsType: String
    private lateinit var mTotal: String
    private lateinit var mPayTotal: String
    private lateinit var mFreight: String
    private lateinit var mAddressId: String
    /**
     * Payment row chosen in the popup: "1" for the WeChat row, "2" for the Alipay row.
     */
    private lateinit var mPayWay: String
    private lateinit var mCouponId: String
    private lateinit var mNote: String
    private lateinit var mOptionId: String
    private lateinit var mChunk: String
    private lateinit var mSelectCourses: String
    /**
     * Saved in pay so the Alipay failure branch in mHandler can pass the order number to
     * OrderDfkActivity.
     */
    private lateinit var mOrderSn: String
    /**
     * Set only when the page response has productInf; pay sends it as "subject".
     */
    private lateinit var mTitle: String

    override fun initView() {
        // Both address entry points open AddSiteMainActivity through mLuanch and differ only in
        // the "type" extra: "1" from the add-address row, "2" from the alter button.
        mBinding.addsiteLat.setOnClickListener {
            val intent = Intent(this, AddSiteMainActivity::class.java)
            intent.putExtra("type", "1")
            mLuanch.launch(intent)
        }
        mBinding.siteAlter.setOnClickListener {
            val intent = Intent(this, AddSiteMainActivity::class.java)
            intent.putExtra("type", "2")
            mLuanch.launch(intent)
        }
        mBinding.buytryStudyPop.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // mPurPageBean is set only in purGroupSuccess. Before the page has loaded it is
                // null and addOrder does nothing.
                addOrder(mPurPageBean)
            }
        })
    }

    override fun initData() {
        mToken = StartApp.getToken()
        // goods_type feeds both the page request and product_type in addOrder, where it is parsed
        // with toInt.
        mType = intent.getStringExtra("goods_type") ?: ""
        mOrderType = intent.getStringExtra("order_type") ?: ""
        mStatus = intent.getStringExtra("group_status") ?: ""
        mMemberId = intent.getStringExtra("group_member_id") ?: ""
        mGoodsId = intent.getStringExtra("group_goods_id") ?: ""
        mProId = intent.getStringExtra("proId") ?: ""
        mGoodsType = intent.getStringExtra("order_goods_type") ?: ""
        mTotal = intent.getStringExtra("total_amount") ?: ""
        mPayTotal = intent.getStringExtra("pay_amount") ?: ""
        mFreight = intent.getStringExtra("freight_amount") ?: ""
        mAddressId = intent.getStringExtra("address_id") ?: ""
        mCouponId = intent.getStringExtra("coupon_id") ?: ""
        mNote = intent.getStringExtra("note") ?: ""
        mOptionId = intent.getStringExtra("option_id") ?: ""
        mChunk = intent.getStringExtra("chunk") ?: ""
        mSelectCourses = intent.getStringExtra("selectCourses") ?: ""
        // Runs last because getPurGroupPage builds UpOrderModel from mToken, mType, mProId,
        // mSelectCourses, mStatus, mGoodsId and mMemberId, which must all be set first.
        getPurGroupPage()
    }

    override fun getLayout(): Int {
        return R.layout.activity_up_order_kt
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun createPresenter(): GroupUpOrderPresenter {
        return GroupUpOrderPresenter()
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityUpOrderKtBinding {
        return ActivityUpOrderKtBinding.inflate(layoutInflater)
    }

    override fun purGroupSuccess(bean: PurPageBean?) {
        // A null bean leaves the screen and all stored fields unchanged.
        if (bean != null) {
            mPurPageBean = bean
            bean.address?.let {
                // A null or empty address string shows the add-address row instead of the address
                // block; the name, phone and address views then keep whatever text they had.
                if (it.address.isNullOrEmpty()) {//没有地址
                    mBinding.addsiteLat.visibility = View.VISIBLE
                    mBinding.addressGroup.visibility = View.GONE
                } else {//有地址
                    mBinding.addressGroup.visibility = View.VISIBLE
                    mBinding.addsiteLat.visibility = View.GONE
                    mBinding.orderName.text = it.name
                    mBinding.orderPhone.text = it.phone
                    mBinding.orderAddress.text = it.address
                }
            }

            // Prices show the raw numbers and only the payable amount gets a currency sign, e.g.
            // pay_amount 59.9 shows as ￥59.9; none of these labels or fields change when
            // productInf is null.
            bean.productInf?.let {
                Glide.with(this).load(it.picture).into(mBinding.orderPictureimg)

                mBinding.orderTitletxt.text = it.title
                mBinding.orderPricetxt.text = "${it.price}"
                mBinding.uprderYouhui.text = "${bean.coupon}"
                mBinding.tvFreightAmount.text = "${bean.freight_amount}"
                mBinding.payAmount.text = "￥" + "${bean.pay_amount}"
                mPayAmount = bean.pay_amount
                mProductInfBean = it
                mTitle = it.title
            }
        }
    }

    override fun purGroupFail(msg: String) {
        ToastUtils.showToast(msg)
    }

    /**
     * The order number returned by the server goes to the popup so the later payment is made for
     * this order.
     */
    override fun addOrderSuccess(bean: OrderStorageBean) {
        hideLoading()
        showZhifu(bean.order_sn)
    }

    override fun addOrderFail(msg: String) {
        hideLoading()
        ToastUtils.showToast(msg)
    }

    override fun zfbPaySuccess(pay: String) {
        val thread = Thread {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
            // result map is sent to mHandler, which handles it on the main thread.
            val aliPay = PayTask(this)
            val result: Map<String, String> = aliPay.payV2(pay, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        thread.start()
    }

    override fun wxPaySuccess(weChatAppBean: WeChatAppBean) {
        // The API object is created and registered with the app id from the server reply before
        // any request is sent; sendReq is posted to the main looper, and the numeric timestamp is
        // turned into a string because PayReq takes string fields.
        mWxApi = WXAPIFactory.createWXAPI(this, weChatAppBean.appid)
        mWxApi.registerApp(weChatAppBean.appid)
        Handler(mainLooper).post {
            val req = PayReq()
            req.appId = weChatAppBean.appid
            req.partnerId = weChatAppBean.partnerid
            req.prepayId = weChatAppBean.prepayid
            req.nonceStr = weChatAppBean.noncestr
            req.timeStamp = "${weChatAppBean.timestamp}"
            req.packageValue = weChatAppBean.packageX
            req.sign = weChatAppBean.sign
            mWxApi.sendReq(req)
        }
    }

    override fun payFail(msg: String) {
        hideLoading()
        ToastUtils.showToast(msg)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; a result code of 1 from AddSiteMainActivity requests the page again
     * so the new address is shown.
     */
    private val mLuanch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                getPurGroupPage()
            }
        }

    @SuppressLint("CheckResult")
    private fun registerEvent() {

        LiveEventBus.get<Any>("address")
            .observe(this@UpOrderActivityKt) { data: Any? ->
                val map = data as MutableMap<String, String>?
                if (map != null) {
                    mBinding.orderAddress.text = map["address"]
                    mBinding.orderName.text = map["name"]
                    mBinding.orderPhone.text = map["phone"]
                    mBinding.buytryStudyPop.isClickable = mPayAmount != 0.0
                }
            }
    }

    private fun getPurGroupPage() {
        mPresenter.purGroupPage(
            UpOrderModel(mToken, mType, mProId, mSelectCourses, mStatus, mGoodsId, mMemberId)
        )
    }

    /**
     * 显示支付弹窗
     */
    private fun showZhifu(orderSn: String) {
        val basePopupWindow = BasePopWindow(this)
        var popupView = basePopupWindow.createPopupById(R.layout.selectbuyway_layout2)
        var pay_title = popupView.findViewById<TextView>(R.id.pay_title)
        // The title shows mPayTotal from the launch intent, while pay sends mPayAmount from the
        // server, so the two figures can differ.
        pay_title.text = mPayTotal
        popupView.findViewById<RelativeLayout>(R.id.wx_buys)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    mPayWay = "1"
                    // isSelected, not isChecked, marks the chosen row, and each row clears the
                    // other so only one appears selected.
                    popupView.findViewById<CheckBox>(R.id.wx_check).isSelected = true
                    popupView.findViewById<CheckBox>(R.id.zfb_check).isSelected = false
                }
            })
        popupView.findViewById<RelativeLayout>(R.id.zfb_buy)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    mPayWay = "2"
                    popupView.findViewById<CheckBox>(R.id.wx_check).isSelected = false
                    popupView.findViewById<CheckBox>(R.id.zfb_check).isSelected = true
                }
            })
        popupView.findViewById<Button>(R.id.select_buy).setOnClickListener {
            if (::mPayWay.isInitialized) pay(orderSn)
        }
        basePopupWindow.setContentView(popupView)
        basePopupWindow.setBackPressEnable(true)
        basePopupWindow.popupGravity = Gravity.CENTER
        basePopupWindow.isOutSideTouchable = true
        basePopupWindow.isOutSideTouchable = true
        basePopupWindow.showPopupWindow()
    }

    /**
     * Built with no explicit Looper while the activity is constructed on the main thread, so its
     * callback runs there and may touch the UI; only SDK_PAY_FLAG messages are handled and any
     * other message returns false.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        when (msg!!.what) {
            SDK_PAY_FLAG -> {
                // 支付宝回调页面
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                /**
                 * 同步返回的结果必须放置到服务端进行验证
                 * 建议商户依赖异步通知
                 */
                val resultInfo = payResult.getResult() // 同步返回需要验证的信息
                val resultStatus = payResult.getResultStatus()
                val resultMemo = payResult.getMemo()
                // Only status "9000" counts as paid: the task is cleared, MainActivity2 opens with
                // id 5, and ActivityManager is asked to finish WebViewActivity as well.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast("支付成功")
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.setClass(this@UpOrderActivityKt, MainActivity2::class.java)
                    intent.putExtra("id", 5)
                    startActivity(intent)
                    finish()
                    ActivityManager.getInstance().finishActivity(WebViewActivity::class.java)
                } else {
                    // Any other status posts 1000 on the "dfk" bus and opens OrderDfkActivity with
                    // the order number saved in pay.
                    LiveEventBus.get<Any>("dfk").post(1000)
                    val intent = Intent()
                    intent.putExtra("ordersn", mOrderSn)
                    intent.setClass(this@UpOrderActivityKt, OrderDfkActivity::class.java)
                    startActivity(intent)
                    finish()
                    ActivityManager.getInstance().finishActivity(WebViewActivity::class.java)
                }
                true
            }
            else -> false
        }
    })

    /**
     * 支付
     */
    private fun pay(orderSn: String) {
        // Stored first because the Alipay result arrives later in mHandler, which still needs the
        // order number.
        mOrderSn = orderSn
        showLoading()
        var params = HashMap<String, Any>()
        params.put("token", mToken)
        // The amount is the Double from the server, not the pay_amount string from the intent.
        params.put("amount", mPayAmount)
        params.put("subject", mTitle)
        params.put("order", orderSn)
        // mPayWay is set only by tapping one of the two payment rows; select_buy does nothing
        // until a row is chosen. Values other than "1" and "2" send no request.
        mPayWay.apply {
            if (this == "1") {//微信
                mPresenter.wxPay(params)
            } else if (this == "2") {//支付宝
                mPresenter.zfbPay(params)
            }
        }

    }


    /**
     * 添加订单
     */
    private fun addOrder(mPurPageBean: PurPageBean?) {
        // Each product id becomes its own chunk holding one detail with quantity 1, e.g.
        // productIdArr [11, 12] gives two chunks; an empty array is sent as "[]".
        val list = java.util.ArrayList<SetStorageBean.ChunkBean>()
        if (mPurPageBean != null) {
            val productInf = mPurPageBean.productInf
            productInf.productIdArr.size.also {
                if (it > 0) {
                    for (i in 0 until it) {
                        val detailBean = SetStorageBean.ChunkBean.DetailBean()
                        detailBean.product_id = productInf.productIdArr[i]
                        detailBean.product_quantity = 1
                        detailBean.product_type = mType.toInt()
                        val detailBeans =
                            java.util.ArrayList<SetStorageBean.ChunkBean.DetailBean>()
                        detailBeans.add(detailBean)
                        val chunkBean = SetStorageBean.ChunkBean()
                        chunkBean.setDetail(detailBeans)
                        list.add(chunkBean)
                    }
                }
            }
            val chunk = Gson().toJson(list)
            showLoading()
            // Total quantity is fixed at "1" and the coupon id at "0"; amounts come from the
            // server summary as text, e.g. pay_amount 59.9 becomes "59.9". The reply comes back in
            // addOrderSuccess or addOrderFail, and both hide the loading shown above.
            mPresenter.addOrder(
                AddOrderModel(
                    mToken,//用户令牌
                    "1",//总购买数量
                    mStatus,
                    productInf.groupMemberId,//拼团活动详情
                    productInf.groupGoodsId,//拼团活动ID
                    mType,//商品类型
                    mPurPageBean.total_amount.toString(),//商品总金额
                    mPurPageBean.pay_amount.toString(),//支付总和金额
                    mPurPageBean.freight_amount.toString(),//总快递费用
                    mPurPageBean.address.address_id.toString(),//订单地址ID
                    "0",//优惠IDcoupon
                    mNote,//留言
                    mOptionId,//课程批次
                    chunk,//商品详细信息
                )
            )
        }
    }
}
