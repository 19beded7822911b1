/*
 * Order confirmation screen for one product: it loads the purchase summary, creates the order,
 * then takes payment through Alipay or WeChat. initView reads the intent extras, and initData
 * sends them to the presenter's getPurPage. showPurPage stores the amounts, the product ids and
 * the address, and decides whether the submit button is enabled. addOrder sends those stored
 * values to getOrderStorage, and showOrderStorage keeps the returned order number and opens the
 * payment popup. The chosen pay method triggers getAliBean or getWeChatAppBean, whose callbacks
 * launch the matching SDK. The Alipay result comes back through mHandler, which decides the next
 * screen.
 */
package com.example.time_project.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.ActivityManager;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.SetStorageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.databinding.ActivityUpOrderBinding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.SelectCourseActivity;
import com.example.time_project.ui.activity.WebViewActivity;
import com.example.time_project.ui.activity.buy.BuyTryStudyActivity;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.pop.PopupLayout;
import com.example.time_project.utils.sputils.SPUtil;
import com.example.time_project.utils.zf.PayResult;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*订单提交*/
public class UpOrderActivity extends BaseActivity<ActivityUpOrderBinding, OrderPresenter> implements OrderContract.View {
    private ImageView up_order_head;
    private LinearLayout site;
    private LinearLayout mAddsiteLat;
    private TextView order_name;
    private TextView order_phone;
    private TextView order_address;
    private TextView order_pricetxt;
    private TextView order_titletxt;
    private ImageView order_pictureimg;
    private RelativeLayout discounts_rel;
    private Button site_alter,buytry_study_pop;
    private PopupLayout popupLayout;
    private Button select_buy;
    private TextView order_popnumber,order_total_amount,pay_amount;
    private CheckBox wx_check;
    private CheckBox zfb_check;
    /**
     * Filled by showPurPage; addOrder iterates it, so an order can only be built after the
     * purchase page has loaded.
     */
    private List<Integer> productIdArr;
    /**
     * Server id of the shipping address shown on screen; set only when showPurPage receives an
     * address.
     */
    private int address_id;
    /**
     * The three amounts come from showPurPage and are sent back unchanged by addOrder; payAmount
     * is also the price shown and sent in the pay request.
     */
    private double total_amount;
    private double payAmount;
    private double freight_amount;
    /**
     * initView stores the incoming id in proId only for type 2. initData and addOrder read proIdZS
     * when type is 1 and proId for every other type.
     */
    private int type;
    private int proId;
    private int proIdZS;
    private IWXAPI wxapi;
    /**
     * Rebuilt from scratch on each addOrder call, so a second submit does not append to the
     * earlier chunks.
     */
    private List<SetStorageBean.ChunkBean> chunkBeans;
    private String token;
    /**
     * Pay method picked in the popup: 1 is Alipay, 2 is WeChat, and 0 means none picked yet, in
     * which case the buy button sends nothing.
     */
    public int way =0;
    /**
     * Set by showOrderStorage. It is passed as "order" in the pay request and as "ordersn" to
     * whichever order screen follows payment.
     */
    private String order_sn;
    private String title;
    /**
     * Created anew in each showPayDialog call; mHandler dismisses it after a successful Alipay
     * payment.
     */
    private BasePopWindow basePopWindow;
    private String selectCourses;
    private EditText order_note;
    private int pro_id;
    /**
     * Message.what tag used by the Alipay worker thread so mHandler can recognise the payment
     * result.
     */
    private static final int SDK_PAY_FLAG = 1001;

    @Override
    protected ActivityUpOrderBinding createViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_up_order;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        //课程类型识别
       type = intent.getIntExtra("type", 0);
       if(type==2){
           proId = intent.getIntExtra("proId", 0);
       }else{
           proIdZS = intent.getIntExtra("proId", 0);
       }
        selectCourses = intent.getStringExtra("selectCourses");
        //获取内联布局
        View view = View.inflate(this, R.layout.selectbuyway_layout2, null);
        //popupLayout相关设置
        popupLayout = PopupLayout.init(this, view);

        mAddsiteLat = findViewById(R.id.addsite_lat);
        order_note = findViewById(R.id.order_note);
        site_alter = findViewById(R.id.site_alter);
        up_order_head = findViewById(R.id.up_order_head);
        site = findViewById(R.id.Site);
        order_name = findViewById(R.id.order_name);
        order_total_amount= findViewById(R.id.order_total_amount);
        pay_amount = findViewById(R.id.pay_amount);
        order_pricetxt = findViewById(R.id.order_pricetxt);
        order_phone = findViewById(R.id.order_phone);
        order_address = findViewById(R.id.order_address);
        order_titletxt = findViewById(R.id.order_titletxt);
        order_pictureimg = findViewById(R.id.order_pictureimg);
        discounts_rel = findViewById(R.id.discounts_rel);
        buytry_study_pop = findViewById(R.id.buytry_study_pop);
        // These four views come from the inflated copy above, not from the activity layout.
        select_buy = view.findViewById(R.id.select_buy);
        order_popnumber = view.findViewById(R.id.order_popnumber);
        wx_check = view.findViewById(R.id.wx_check);
        zfb_check = view.findViewById(R.id.zfb_check);
        // Taps on these boxes are ignored; the popup built in showPayDialog wires its own
        // checkboxes instead.
        wx_check.setClickable(false);
        zfb_check.setClickable(false);
        //返回
        up_order_head.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        //修改地址
        site_alter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(UpOrderActivity.this, AddSiteMainActivity.class);
                // Extra "2" opens the address screen for changing the address, while the
                // add-address row below sends "1". Both use request code 0, which onActivityResult
                // checks.
                intent.putExtra("type","2");
                startActivityForResult(intent,0);
            }
        });
        //提交订单
        buytry_study_pop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                addOrder();
            }
        });
        // Setting the listener made it clickable; showPurPage decides once the page has loaded.
        buytry_study_pop.setClickable(false);
        //新增地址
        mAddsiteLat.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(UpOrderActivity.this, AddSiteMainActivity.class);
                // Same request code 0 as the change button, so either path reloads the page when
                // the address screen returns the expected result.
                intent.putExtra("type","1");
                startActivityForResult(intent,0);
            }
        });
    }

    @Override
    protected void initData() {
        //token获取
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // Every presenter callback in this class that does work starts by calling showError().
        showLoading();
        // Type 1 also forwards the selectCourses extra; every other type sends only the token,
        // type and proId.
        if(type==1){ //主产品
            HashMap<String, Object> map = new HashMap<>();
            map.put("token",token);
            map.put("type",type);
            map.put("proId",proIdZS);
            map.put("selectCourses",selectCourses);
            mPresenter.getPurPage(map);
        }else{
            HashMap<String, Object> map = new HashMap<>();
            map.put("token",token);
            map.put("type",type);
            map.put("proId",proId);
            mPresenter.getPurPage(map);
        }
    }
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
     * back to mHandler instead of touching views from the worker thread.
     */
    public void pay(final String str){
        //  必须异步调用
         Runnable payRunnable = new Runnable() {
             @Override
             public void run() {
                 PayTask alipay = new PayTask(UpOrderActivity.this);
                 Map<String, String> result = alipay.payV2(str,true);
                 Message msg = new Message();
                 msg.what = SDK_PAY_FLAG;
                 msg.obj = result;
                 mHandler.sendMessage(msg);
             }
         };
         Thread payThread = new Thread(payRunnable);
         payThread.start();
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @SuppressLint("HandlerLeak")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.i("Pay", "Pay:"+payResult.getResult());
                    // The status string alone picks the route below; the memo value is read but
                    // not used.
                    String resultStatus = payResult.getResultStatus();
                    payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(UpOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        if(basePopWindow!=null&&basePopWindow.isShowing()){
                            basePopWindow.dismiss();
                        }
                        Intent intent = new Intent();
                        // NEW_TASK plus CLEAR_TASK empties the back stack, so MainActivity2
                        // becomes the only screen left, opened with id 0.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(UpOrderActivity.this, MainActivity2.class);
                        intent.putExtra("id",0);
                        startActivity(intent);
                    } else {
                        // Every status other than "9000", including a cancelled payment, posts
                        // 1000 on the "dfk" channel and opens OrderDfkActivity for the same order
                        // number.
                        LiveEventBus.get("dfk").post(1000);
                        Intent intent = new Intent();
                        intent.putExtra("ordersn",order_sn);
                        intent.setClass(UpOrderActivity.this, OrderDfkActivity.class);
                        startActivity(intent);
                    }
                    // Both branches close the earlier purchase-flow screens tracked by
                    // ActivityManager and then this one.
                    ActivityManager.getInstance().finishActivity(WebViewActivity.class);
                    ActivityManager.getInstance().finishActivity(SelectCourseActivity.class);
                    ActivityManager.getInstance().finishActivity(BuyTryStudyActivity.class);
                    finish();
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
    /**
     * Each product id becomes its own chunk holding one detail with quantity 1 and the current
     * type. For example, ids [5, 9] give two chunks, each with a single-item detail list. The list
     * is sent as a Gson JSON string under "chunk".
     */
    private void addOrder(){
        chunkBeans = new ArrayList<>();
        for (Integer productId : productIdArr) {
            SetStorageBean.ChunkBean.DetailBean detailBean = new SetStorageBean.ChunkBean.DetailBean();
            detailBean.setProduct_id(productId);
            detailBean.setProduct_quantity(1);
            detailBean.setProduct_type(type);
            List<SetStorageBean.ChunkBean.DetailBean> detailBeans = new ArrayList<>();
            detailBeans.add(detailBean);
            SetStorageBean.ChunkBean chunkBean = new SetStorageBean.ChunkBean();
            chunkBean.setDetail(detailBeans);
            chunkBeans.add(chunkBean);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("order_type",0);
        map.put("order_goods_type",type);
        map.put("total_amount",total_amount);
        map.put("pay_amount",payAmount);
        map.put("freight_amount",freight_amount);
        // Coupon and order_type are fixed at 0; the amounts are the ones from the last
        // showPurPage, not recomputed here.
        map.put("coupon_id",0);
        map.put("address_id",address_id);
        if(order_note.getText().toString()==null){
            map.put("note","");
        }else{
            map.put("note",order_note.getText().toString());
        }
        // Matches the id choice made in initData, so the order refers to the same product option
        // as the page that was loaded.
        if(type==1){
            map.put("optionId",proIdZS);
        }else{
            map.put("optionId",proId);
        }
        map.put("chunk",new Gson().toJson(chunkBeans));
        // The response arrives in showOrderStorage, which opens the payment popup.
        mPresenter.getOrderStorage(map);
    }

    private void clearState(CheckBox buy){
        // Clears both boxes, then selects the one passed in, leaving exactly one selected. These
        // are the checkboxes of initView's inflated copy, not of the popup.
        wx_check.setSelected(false);
        zfb_check.setSelected(false);
        buy.setSelected(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 is handled. The data intent must then be present,
        // and only a "return" extra of "1" reloads the page.
        if(requestCode ==0&&resultCode==1){
            Bundle extras = data.getExtras();
            String msg = (extras != null) ? extras.getString("return") : null;
            if(msg.equals("1")){
                // Reloading runs initData again, so showPurPage redraws the address block and
                // re-evaluates the submit button.
                initData();//进行数据回显
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void showDataError(String data) {
        showError();
        // The presenter's error text is shown to the user as given.
        ToastUtils.showToast(data);
    }

    @Override
    public void showAllOrder(List<AllOrderBean> allOrderBeans) {

    }

    @Override
    public void showAliBean(String data) {
        showError();
        pay(data);
    }

    @Override
    public void showWxBean(WeChatAppBean data) {
        showError();
        // The app id comes from the server response and is registered before showWx sends the
        // request.
        this.wxapi = WXAPIFactory.createWXAPI(this, data.getAppid());
        this.wxapi.registerApp(data.getAppid());
        showWx(data);
    }

    private void showWx(WeChatAppBean weChatAppBean){
            // Copies the server's prepay fields into a PayReq one to one. The timestamp is turned
            // into a string by concatenation because the request field is a String.
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {  PayReq request = new PayReq();
                    request.appId = weChatAppBean.getAppid();
                    request.partnerId =weChatAppBean.getPartnerid();
                    request.prepayId= weChatAppBean.getPrepayid();
                    request.nonceStr= weChatAppBean.getNoncestr();
                    request.timeStamp=weChatAppBean.getTimestamp()+"";
                    request.packageValue= weChatAppBean.getPackageX();
                    request.sign= weChatAppBean.getSign();
                    wxapi.sendReq(request);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
    }

    @Override
    public void showConFirmBean(String data) {

    }


    @Override
    public void showDefault(DefaultBean defaultBean) {

    }

    @Override
    public void showSave(String data) {

    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {
        // Everything stored here is what addOrder and the pay popup read later, so reloading the
        // page also refreshes what gets submitted.
        showError();
       productIdArr = purPageBean.getProductInf().getProductIdArr();
        pro_id = purPageBean.getProductInf().getPro_id();
        freight_amount = purPageBean.getFreight_amount();
        //商品标题
         title = purPageBean.getProductInf().getTitle();
        order_titletxt.setText(title);
        //商品单价
        order_pricetxt.setText("￥"+purPageBean.getProductInf().getPrice());
        //商品总价
        total_amount = purPageBean.getTotal_amount();
        order_total_amount.setText("￥"+total_amount);
        // payAmount is written both into initView's inflated copy of the pay layout and into the
        // on-screen total.
        payAmount = purPageBean.getPay_amount();
        // This price goes into the inflated copy of the pay layout; showPayDialog writes
        // payAmount into its own copy again.
        order_popnumber.setText("￥"+payAmount);
        pay_amount.setText("￥"+payAmount);


        // Rounded-corner transform with a radius of 20 pixels is applied before the picture is
        // shown.
        Glide.with(this).load(purPageBean.getProductInf().getPicture()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(order_pictureimg);

        PurPageBean.AddressBean address = purPageBean.getAddress();
        // With an address, the address block and change button are shown and the add row is
        // hidden; without one, the reverse, plus a prompt to add an address.
        if(address!=null){//有地址
            //地址信息各个字段
            site.setVisibility(View.VISIBLE);
            site_alter.setVisibility(View.VISIBLE);
            mAddsiteLat.setVisibility(View.GONE);
            //地址id
            address_id = purPageBean.getAddress().getAddress_id();
            order_name.setText(purPageBean.getAddress().getName());
            // Keeps the first three and everything from the eighth character on, so the phone must
            // be at least seven characters long. For example, "12345678901" becomes "123****8901".
            String phoneStart = purPageBean.getAddress().getPhone().substring(0, 3);
            String phoneEnd = purPageBean.getAddress().getPhone().substring(7, purPageBean.getAddress().getPhone().length());
            String  phone = phoneStart+"****"+phoneEnd;
            order_phone.setText(phone);
            order_address.setText(purPageBean.getAddress().getProvince()+purPageBean.getAddress().getCity()+purPageBean.getAddress().getArea()+purPageBean.getAddress().getAddress());
        }else{
            mAddsiteLat.setVisibility(View.VISIBLE);
            site.setVisibility(View.GONE);
            site_alter.setVisibility(View.GONE);
            ToastUtil.makeText(this,"请添加地址信息");
        }

        // Submit is enabled only when the pay amount is non-zero and an address exists. A page
        // with payAmount 0.0 keeps the button disabled even with an address.
        boolean clickable = false;
        if(payAmount!=0&&purPageBean.getAddress()!=null){
            clickable = true;
        }
        buytry_study_pop.setClickable(clickable);
    }

    @Override
    public void showOrderStorage(OrderStorageBean orderStorageBean) {
        // The order number is kept in the field for the pay request and also saved under
        // "order_sn" in SPUtil before the popup opens.
        order_sn = orderStorageBean.getOrder_sn();
        SPUtil.put("order_sn",order_sn);
        showPayDialog();
    }
    private void showPayDialog() {
        // A fresh popup and fresh checkboxes are built on each call; the local views below hide
        // the same-named fields from initView.
        basePopWindow = new BasePopWindow(this);
       View contentView = basePopWindow.createPopupById(R.layout.selectbuyway_layout2);
        basePopWindow.setContentView(contentView);
        CheckBox wx_check = contentView.findViewById(R.id.wx_check);
        CheckBox zfb_check = contentView.findViewById(R.id.zfb_check);
        TextView order_popnumber =contentView.findViewById(R.id.order_popnumber);
        order_popnumber.setText("￥"+payAmount);
        RelativeLayout wx_buys = contentView.findViewById(R.id.wx_buys);
        // The whole row and the checkbox itself both set the method, and each keeps the two boxes
        // mutually exclusive.
        wx_buys.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 微信  2
                way = 2;
                wx_check.setSelected(true);
                zfb_check.setSelected(false);

            }
        });
        wx_check.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 微信
                way = 2;
                wx_check.setSelected(true);
                zfb_check.setSelected(false);
            }
        });
        zfb_check.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 支付宝 1
                way =1;
                zfb_check.setSelected(true);
                wx_check.setSelected(false);
            }
        });
        RelativeLayout zfb_buy = contentView.findViewById(R.id.zfb_buy);
        zfb_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {// 支付宝
                way =1;
                zfb_check.setSelected(true);
                wx_check.setSelected(false);
            }
        });
        Button select_buy = contentView.findViewById(R.id.select_buy);
        select_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The request uses payAmount, the product title and the order number from earlier
                // callbacks. If way is still 0, neither case matches and no request or loading
                // indicator is started.
                HashMap<String, Object> map = new HashMap<>();
                map.put("token",token);
                map.put("amount",payAmount);
                map.put("subject",title);
                map.put("order",order_sn);
                switch (way){
                    case 1:
                        showLoading();
                        //                        支付宝下单接口
                        mPresenter.getAliBean(map);
                        break;
                    case 2:
                        showLoading();
                        //                        微信下单接口
                        mPresenter.getWeChatAppBean(map);
                        break;
                }
            }
        });
        ImageView pay_close = contentView.findViewById(R.id.pay_close);
        pay_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closing the popup leaves the order unpaid: it posts 1000 on "dfk", opens
                // OrdertitleActivity for this order number, then closes this screen and the
                // earlier purchase-flow screens.
                LiveEventBus.get("dfk").post(1000);
                basePopWindow.dismiss();
                Intent intent = new Intent();
                intent.putExtra("ordersn",order_sn);
                intent.setClass(UpOrderActivity.this, OrdertitleActivity.class);
                startActivity(intent);
                finish();
                ActivityManager.getInstance().finishActivity(WebViewActivity.class);
                ActivityManager.getInstance().finishActivity(BuyTryStudyActivity.class);
                ActivityManager.getInstance().finishActivity(SelectCourseActivity.class);
            }
        });
        // Outside taps and the back key cannot dismiss the popup, so it is left only through the
        // close button or the Alipay result route.
        basePopWindow.setOutSideDismiss(false);
        basePopWindow.setOutSideTouchable(false);
        basePopWindow.setBackPressEnable(false);
        basePopWindow.setPopupGravity(Gravity.BOTTOM);
        basePopWindow.showPopupWindow();
    }

    @Override
    public void showChange(String data) {

    }

    @Override
    public void showOrderList(List<OrderListBean> orderLists) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBens) {

    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBean) {

    }

    @Override
    public void showCancelBean(String data) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
