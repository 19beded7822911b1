/*
 * Shows one order's detail: receiver, item, total, times, pay type and logistics. The user can
 * copy the order or logistics number, dial customer service and confirm receipt. initView reads
 * the order number and type from the intent and wires the views. initData sends them with the
 * stored token to the presenter. showOrderDetailBean fills the views and keeps the service phone
 * in customer, which the service popup later shows and dials. Confirming receipt goes through the
 * presenter again, and showConFirmBean then replaces this screen with the order list.
 */
package com.example.time_project.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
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
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.databinding.ActivityOrderDetailBinding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.utils.DialogFactory;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Of the order view callbacks, only the detail, error and confirm callbacks do any work here; the
 * others have empty bodies.
 */
public class OrderDshActivity extends BaseActivity<ActivityOrderDetailBinding, OrderPresenter> implements OrderContract.View, View.OnClickListener {

    private DialogFactory.CenterDialog centerDialog;
    private String token;
    private RelativeLayout mOrderserviceOnck;
    private ImageView mAddsiteHead;
    private TextView mDshReceiverName;
    private TextView mDshReceiverPhone;
    private TextView mDshReceiverAddress;
    private ImageView mDshDisplayImage;
    private TextView mDshTitle;
    private TextView mDshPrice;
    private TextView mDshZjprice;
    private TextView mOrderNumber;
    private TextView mCope;
    private TextView mDfhPayType;
    private TextView mDshCreatedTime;
    private TextView mDfhPaymentTime;
    private TextView mDfhDeliveryTime;
    private TextView mWuliuorderNumber;
    private TextView mCopeWlnumber;
    private TextView mDfhDeliveryCompany;
    private TextView qz_shbtn;
    /**
     * type and ordersn come from the launching intent; both are sent with the detail request, and
     * ordersn is sent again with the confirm request.
     */
    private String type;
    private String ordersn;
    /**
     * Service phone taken from the order detail; it stays null until showOrderDetailBean has run
     * with a non-null bean.
     */
    private String customer;
    private View open_phone_layout;
    private Button open_phone;
    private ImageView phone_dialogback;
    private TextView phonenumber;
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void initView() {
        // initData builds its request from these extras, so it relies on this method having set
        // them first; otherwise the map would carry nulls.
        Intent intent = getIntent();
        ordersn = intent.getStringExtra("ordersn");
        type = intent.getStringExtra("type");
        // The dialog gets the open_phone layout as content, and its two inner views are routed to
        // this activity's onClick.
        centerDialog = new DialogFactory.CenterDialog(this);
        open_phone_layout = View.inflate(this, R.layout.open_phone_layout, null);
        open_phone = open_phone_layout.findViewById(R.id.open_phone);
        open_phone.setOnClickListener(this);
        phone_dialogback = open_phone_layout.findViewById(R.id.phone_dialogback);
        phonenumber = open_phone_layout.findViewById(R.id.phonenumber);
        phone_dialogback.setOnClickListener(this);
        centerDialog.setContentView(open_phone_layout);
        mOrderserviceOnck = findViewById(R.id.orderservice_onck);
        findViewById(R.id.cope).setOnClickListener(this);
        mOrderserviceOnck.setOnClickListener(this);
        mAddsiteHead = findViewById(R.id.addsite_head);
        mDshReceiverName = findViewById(R.id.dsh_receiver_name);
        mDshReceiverPhone = findViewById(R.id.dsh_receiver_phone);
        mDshReceiverAddress = findViewById(R.id.dsh_receiver_address);
        mDshDisplayImage = findViewById(R.id.dsh_display_image);
        mDshTitle = findViewById(R.id.dsh_title);
        mDshPrice = findViewById(R.id.dsh_price);
        mDshZjprice = findViewById(R.id.dsh_zjprice);
        mOrderNumber = findViewById(R.id.order_number);
        mCope = findViewById(R.id.cope);
        mDfhPayType = findViewById(R.id.dfh_pay_type);
        mDshCreatedTime = findViewById(R.id.dsh_created_time);
        mDfhPaymentTime = findViewById(R.id.dfh_payment_time);
        mDfhDeliveryTime = findViewById(R.id.dfh_delivery_time);
        mWuliuorderNumber = findViewById(R.id.wuliuorder_number);
        mCopeWlnumber = findViewById(R.id.cope_wlnumber);
        mDfhDeliveryCompany = findViewById(R.id.dfh_delivery_company);
        // Only the copy views, the service row, the back image and the confirm button are
        // registered here, so only their ids reach onClick.
        qz_shbtn = findViewById(R.id.qz_shbtn);
        mAddsiteHead.setOnClickListener(this);
        qz_shbtn.setOnClickListener(this);
        mCopeWlnumber.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Kept in a field because the confirm request in showDialog reuses the same token.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("orderSn", ordersn);
        // The answer comes back through showOrderDetailBean on success or showDataError on
        // failure; both start by calling showError.
        mPresenter.getOrderDetail(map);
    }
    @Override
    protected ActivityOrderDetailBinding createViewBinding(LayoutInflater inflater) {
        return null;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }
    @Override
    protected int statusBarColor() {
        return R.color.white;
    }
    @Override
    public void showOrderDetailBean(OrderDetailBean bean) {
        showError();
        if (bean != null) {
            customer = bean.getCustomer();
            List<OrderDetailBean.ShowBean> show = bean.getShow();
            if (show != null) {
                // Each pass writes into the same image, title and price views, so with two items
                // the second one's values are what remain; an empty or null list leaves the
                // layout's text.
                for (int i = 0; i < show.size(); i++) {
                    Glide.with(this).load(show.get(i).getDisplay_image()).into(mDshDisplayImage);
                    String title = show.get(i).getTitle();
                    mDshTitle.setText(title);
                    mDshPrice.setText("￥" + show.get(i).getPrice());
                }
            }

            mDshReceiverName.setText(bean.getReceiver_name());
            mDshReceiverPhone.setText(bean.getReceiver_phone());
            mDshReceiverAddress.setText(bean.getReceiver_address());

            // The total is shown as the yuan sign followed by pay_amount, for example "￥99.00" for
            // an amount of 99.00.
            mDshZjprice.setText("￥" + bean.getPay_amount());
            mDshCreatedTime.setText(bean.getCreated_time());
            mDfhPaymentTime.setText(bean.getPayment_time());
            mDfhDeliveryTime.setText(bean.getDelivery_time());
            mWuliuorderNumber.setText(bean.getDelivery_sn());
            mDfhDeliveryCompany.setText(bean.getDelivery_company());
            mOrderNumber.setText(bean.getOrder_sn());
            // Maps the numeric pay type to a label: 1 Alipay, 2 WeChat, 0 unpaid, 3 Apple; any
            // other value leaves the label as it was.
            switch (bean.getPay_type()) {
                case 1:
                    mDfhPayType.setText("支付宝");
                    break;
                case 2:
                    mDfhPayType.setText("微信");
                    break;
                case 0:
                    mDfhPayType.setText("未支付");
                    break;
                case 3:
                    mDfhPayType.setText("苹果");
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    public void showDataError(String errMsg) {
        showError();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> bean) {

    }

    @Override
    public void showConFirmBean(String bean) {
        showError();
        Intent orderdsh = new Intent(OrderDshActivity.this, OrdertitleActivity.class);
        startActivity(orderdsh);
        // Finishing removes this detail screen from the back stack, so going back from the new
        // list screen does not return here.
        finish();
        ToastUtil.makeText(OrderDshActivity.this, "订单已完成");

    }

    @Override
    public void showDefault(DefaultBean bean) {

    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id is not listed falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.orderservice_onck:
                showKefuDialog();
                break;
            case R.id.cope:
            case R.id.cope_wlnumber:
                // The order number and logistics number views share this branch; the ternary in
                // the next line picks which text to copy.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // This copies whatever the order or logistics number view shows at that moment.
                // Before the detail arrives, that is the layout's own text.
                ClipData clipData = ClipData.newPlainText("content", (v.getId() == R.id.cope ? mOrderNumber : mWuliuorderNumber).getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, "已复制至剪切板", Toast.LENGTH_SHORT).show();
                break;
            case R.id.qz_shbtn:
               // Receipt is only confirmed after the user agrees in the popup, never straight from
               // the button.
               showDialog();
                break;
            case R.id.addsite_head:
                // The back image opens a new order list screen and closes this one, instead of
                // only finishing.
                Intent orderdsh = new Intent(OrderDshActivity.this, OrdertitleActivity.class);
                startActivity(orderdsh);
                finish();
                break;

        }
    }

    /**
     * Builds a new centered popup on each call, asking the user to confirm receipt; back press and
     * touches outside close it.
     */
    private void showDialog() {

        BasePopupWindow popupWindow = new BasePopWindow(this);
        View contentView = popupWindow.createPopupById(R.layout.dilaog_order);
        //自定义View内容
        TextView textView = contentView.findViewById(R.id.dialog_order_content);
        textView.setText("是否确定收货？");
        // "No" only closes the popup and sends nothing.
        contentView.findViewById(R.id.btn_cancel_no).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popupWindow.dismiss();
            }
        });
        // "Yes" sends the confirm request, and the result arrives in showConFirmBean or
        // showDataError.
        contentView.findViewById(R.id.btn_cancel_yes).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("orderSn", ordersn);
                // The type sent here is the fixed string "2", not the type read from the intent.
                map.put("type", "2");
                mPresenter.getConFirm(map);
                // The popup closes as soon as the request has been handed to the presenter,
                // without waiting for the answer.
                popupWindow.dismiss();

            }
        });
        //自定义PopupWindow
        popupWindow.setContentView(contentView);
        //设置按返回键可以消失
        popupWindow.setBackPressEnable(true);
        //设置显示的位置
        popupWindow.setPopupGravity(Gravity.CENTER);
        //设置窗体触屏是否可消失
        popupWindow.setOutSideTouchable(true);
        //设置窗体外触屏是否可消失
        popupWindow.setOutSideTouchable(true);
        //弹出窗体
        popupWindow.showPopupWindow();
    }

    /**
     * Shows customer in a popup; a new popup is built on each call.
     */
    private void showKefuDialog() {
        BasePopupWindow popupWindow = new BasePopWindow(this);
        View contentView = popupWindow.createPopupById(R.layout.dialog_phone);
        //自定义View内容
        TextView textView = contentView.findViewById(R.id.dialog_phone);
        textView.setText(customer);
        contentView.findViewById(R.id.btn_order_call).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Before the detail has loaded customer is null and the dialer opens empty.
                Uri data = Uri.parse("tel:" + (customer == null ? "" : customer));
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //自定义PopupWindow
        popupWindow.setContentView(contentView);
        //设置按返回键可以消失
        popupWindow.setBackPressEnable(true);
        //设置显示的位置
        popupWindow.setPopupGravity(Gravity.CENTER);
        //设置窗体触屏是否可消失
        popupWindow.setOutSideTouchable(true);
        //设置窗体外触屏是否可消失
        popupWindow.setOutSideTouchable(true);
        //弹出窗体
        popupWindow.showPopupWindow();
    }
    @Override
    public void showSave(String bean) {

    }

    @Override
    public void showChange(String bean) {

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

}
