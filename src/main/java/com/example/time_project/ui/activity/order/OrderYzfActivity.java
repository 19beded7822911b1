/*
 * Shows the detail of one order: receiver, item, total, creation and payment time, order number
 * and pay type. The user can copy the order number, dial the service phone, open the notice screen
 * or go back. initView reads the order number and type from the intent and binds the views.
 * initData sends them with the stored token to the presenter, and showOrderDetailBean fills the
 * views and keeps the service phone in customer for the dial branch of onClick. Most views are
 * found by id, but the pay type label is reached through the view binding.
 */
package com.example.time_project.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.databinding.ActivityOrderYzfBinding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.inform.InformMesagActivity;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Only the detail and error callbacks of the order view contract do any work; the rest have empty
 * bodies.
 */
public class OrderYzfActivity extends BaseActivity<ActivityOrderYzfBinding, OrderPresenter> implements OrderContract.View, View.OnClickListener {
    private RelativeLayout orderservice_onck;
    private TextView dfh_receiver_name;
    private TextView dfh_receiver_phone;
    private TextView dfh_receiver_address;
    private TextView dfh_title;
    private TextView dfh_price;
    private TextView dfh_zjprice;
    private TextView dfh_created_time;
    private ImageView dfh_display_image;
    /**
     * Read from the launching intent in initView and sent with the detail request in initData.
     */
    private String ordersn;
    private String type;
    private String token;
    /**
     * Service phone from the order detail, used by the dial branch of onClick.
     */
    private String customer;
    private TextView cope;
    private TextView dfh_order_number;
    private TextView dfhfk_time;
    private Button to_informMesage;
    private ImageView addsite_head;
    /**
     * Holds the title of the last item in the detail's show list.
     */
    private String title;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> bean) {

    }

    @Override
    public void showDataError(String errMsg) {
        // Unlike showOrderDetailBean, this callback does not call showError before showing the
        // message.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void showDefault(DefaultBean bean) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean bean) {
        showError();
        // Each loop pass below overwrites the same image, title and price views, so only the last
        // item stays visible; a null or empty list leaves the layout's text.
        List<OrderDetailBean.ShowBean> show = bean.getShow();
        if (show!=null) {
            for (int i = 0; i < show.size(); i++) {
                Glide.with(this).load(show.get(i).getDisplay_image()).into(dfh_display_image);
                title = show.get(i).getTitle();
                dfh_title.setText(title);
                dfh_price.setText("￥" + show.get(i).getPrice());
            }
        }
        dfh_receiver_name.setText(bean.getReceiver_name());
        dfh_receiver_phone.setText(bean.getReceiver_phone());
        dfh_receiver_address.setText(bean.getReceiver_address());
        dfh_zjprice.setText("￥" + bean.getPay_amount());
        dfh_created_time.setText(bean.getCreated_time());
        // Set here so that a later tap on the service row dials this number.
        customer = bean.getCustomer();
        dfhfk_time.setText(bean.getPayment_time());
        dfh_order_number.setText(bean.getOrder_sn());
        // Maps the numeric pay type to a label: 1 Alipay, 0 unpaid, 2 WeChat, 3 Apple; any other
        // value leaves the label as it was.
        switch (bean.getPay_type()) {
            case 1:
                mBinding.detailPay.setText("支付宝");
                break;
            case 0:
                mBinding.detailPay.setText("未支付");
                break;
            case 2:
                mBinding.detailPay.setText("微信");
                break;
            case 3:
                mBinding.detailPay.setText("苹果");
                break;
            default:
        }

    }

    @Override
    public void showSave(String bean) {

    }

    @Override
    public void showChange(String bean) {

    }

    @Override
    public void showConFirmBean(String bean) {

    }

    @Override
    public void showCancelBean(String s) {

    }

    @Override
    public void showAliBean(String bean) {

    }

    @Override
    public void showWxBean(WeChatAppBean bean) {

    }

    @Override
    public void showOrderStorage(OrderStorageBean bean) {

    }

    @Override
    public void showPurPage(PurPageBean bean) {

    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBeanPage) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> bean) {

    }

    @Override
    public void showOrderList(List<OrderListBean> bean) {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        ordersn = intent.getStringExtra("ordersn");
        type = intent.getStringExtra("type");
        dfh_receiver_name = findViewById(R.id.dfh_receiver_name);
        dfh_receiver_phone = findViewById(R.id.dfh_receiver_phone);
        dfh_receiver_address = findViewById(R.id.dfh_receiver_address);
        dfh_title = findViewById(R.id.dfh_title);
        dfh_price = findViewById(R.id.dfh_price);
        dfh_zjprice = findViewById(R.id.dfh_zjprice);
        // This field holds the view found by yzf_order_number, and it is also the text that the
        // copy button puts on the clipboard.
        dfh_order_number = findViewById(R.id.yzf_order_number);
        dfh_created_time = findViewById(R.id.dfh_created_time);
        dfhfk_time = findViewById(R.id.dfhfk_time);
        orderservice_onck = findViewById(R.id.orderservice_onck);
        dfh_display_image = findViewById(R.id.dfh_display_image);
        to_informMesage = findViewById(R.id.to_informMesage);
        addsite_head = findViewById(R.id.addsite_head);
        cope = findViewById(R.id.cope);
        // Only these four views are registered, so only their ids reach onClick.
        to_informMesage.setOnClickListener(this);
        orderservice_onck.setOnClickListener(this);
        cope.setOnClickListener(this);
        addsite_head.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Token is read from shared preferences on each load and sent with the order number and
        // type.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("orderSn", ordersn);
        mPresenter.getOrderDetail(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cope://复制
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number view's current text, which before the detail arrives is
                // the layout's own text.
                ClipData clipData = ClipData.newPlainText("content", dfh_order_number.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this,"已复制至剪切板",Toast.LENGTH_SHORT).show();
                break;
            case R.id.orderservice_onck:
            // The service row and the open_phone id share the dial branch, which opens the dialer
            // with customer filled in.
            case R.id.open_phone://拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.to_informMesage://通知信息
                Intent noticeIntent = new Intent(this, InformMesagActivity.class);
                startActivity(noticeIntent);
                break;
            case  R.id.addsite_head://返回
                // Back here only finishes, returning to whatever screen launched this one.
                finish();
                break;

        }
    }

    @Override
    protected ActivityOrderYzfBinding createViewBinding(LayoutInflater inflater) {
        // The binding class and getLayout both name activity_order_yzf, and showOrderDetailBean
        // sets the pay label through this binding.
        return ActivityOrderYzfBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_yzf;
    }
    @Override
    protected int statusBarColor() {
        return R.color.white;
    }
}
