/*
 * Shows the details of one order, fetched with the order number and type passed in the intent. It
 * also lets the user copy the order number, move to OrdertitleActivity, or open a customer-service
 * dialog. initView reads the extras and wires the clicks, and initData sends the detail request
 * with the stored token. showOrderDetailBean fills the views and keeps the customer value that
 * showDialog later shows and dials.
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
import android.widget.TextView;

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
import com.example.time_project.databinding.ActivityOrderDfh2Binding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderDfhActivity extends BaseActivity<ActivityOrderDfh2Binding, OrderPresenter> implements OrderContract.View {

    private String type;
    /**
     * From the intent's "ordersn" extra; sent to the presenter under the key "orderSn".
     */
    private String ordersn;
    private String title;
    /**
     * Filled by showOrderDetailBean and null until the detail arrives; the dialog shows it and
     * dials it.
     */
    private String customer;
    private String token;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        ordersn = intent.getStringExtra("ordersn");
        type = intent.getStringExtra("type");
        // Copies whatever dfhOrderNumber currently shows, which is the order_sn after the detail
        // has loaded.
        mBinding.cope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("content", mBinding.dfhOrderNumber.getText());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast("已复制至剪切板");
            }
        });
        mBinding.buytrystudyR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start means going back from OrdertitleActivity does not
                // return to this screen.
                Intent intent = new Intent(OrderDfhActivity.this, OrdertitleActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mBinding.orderserviceOnck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    @Override
    protected void initData() {
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // Loading starts before the request; both showOrderDetailBean and showDataError call
        // showError when a reply comes.
        showLoading();
        // The request carries token, type and orderSn, where type is passed through unchanged from
        // the intent.
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", token);
        stringObjectMap.put("type", type);
        stringObjectMap.put("orderSn", ordersn);
        mPresenter.getOrderDetail(stringObjectMap);
    }

    @Override
    public void showOrderList(List<OrderListBean> listBeans) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> beans) {

    }

    @Override
    public void showWxBean(WeChatAppBean weChatAppBean) {

    }

    @Override
    public void showSave(String s) {

    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean beans) {

    }

    @Override
    public void showAliBean(String s) {

    }

    @Override
    public void showOrderStorage(OrderStorageBean beans) {

    }

    @Override
    public void showPurPage(PurPageBean beans) {

    }

    @Override
    public void showDefault(DefaultBean defaultBean) {

    }

    @Override
    public void showDataError(String msg) {
        showError();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showChange(String s) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean beans) {
        showError();
        if (beans != null) {
            List<OrderDetailBean.ShowBean> show = beans.getShow();
            if (show != null) {
                // Each item writes into the same image, title and price views, so with several
                // items the last one stays on screen.
                for (int i = 0; i < show.size(); i++) {
                    Glide.with(this).load(show.get(i).getDisplay_image()).into(mBinding.dfhDisplayImage);
                    title = show.get(i).getTitle();
                    mBinding.dfhTitle.setText(title);
                    // The price gets the fullwidth currency sign U+FFE5 in front; the total below
                    // uses the same prefix.
                    mBinding.dfhPrice.setText("\uffe5" + show.get(i).getPrice());
                }
            }
            mBinding.dfhReceiverName.setText(beans.getReceiver_name());
            mBinding.dfhReceiverPhone.setText(beans.getReceiver_phone());
            mBinding.dfhReceiverAddress.setText(beans.getReceiver_address());
            mBinding.dfhZjprice.setText("\uffe5" + beans.getPay_amount());
            mBinding.dfhCreatedTime.setText(beans.getCreated_time());
            customer = beans.getCustomer();
            // pay_type codes 0 to 3 map to the four labels; any other value leaves the pay-type
            // text as it was.
            switch (beans.getPay_type()) {
                case 0:
                    mBinding.dfhPayType.setText("未支付");
                    break;
                case 1:
                    mBinding.dfhPayType.setText("支付宝");
                    break;
                case 2:
                    mBinding.dfhPayType.setText("微信");
                    break;
                case 3:
                    mBinding.dfhPayType.setText("苹果");

                    break;
            }
            mBinding.dfhOrderNumber.setText(beans.getOrder_sn());
        }
    }

    @Override
    public void showConFirmBean(String beans) {

    }

    @Override
    public void showCancelBean(String beans) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> beans) {

    }

    @Override
    protected ActivityOrderDfh2Binding createViewBinding(LayoutInflater layoutInflater) {
        return ActivityOrderDfh2Binding.inflate(layoutInflater);
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    //在线客服
    private void showDialog() {
        // A new popup is built each time the service button is tapped, so it always shows the
        // latest customer value.
        BasePopupWindow basePopupWindow = new BasePopWindow(this);
        View inflate = basePopupWindow.createPopupById(R.layout.dialog_phone);
        TextView dialog_phone = inflate.findViewById(R.id.dialog_phone);
        dialog_phone.setText(customer);
        Button button = inflate.findViewById(R.id.btn_order_call);
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Intent intent = new Intent(Intent.ACTION_DIAL);
                // When customer is null the dialer opens with an empty number.
                Uri data = Uri.parse("tel:" + (customer == null ? "" : customer));
                intent.setData(data);
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        basePopupWindow.setContentView(inflate);
        //设置是否允许返回键 隐藏 关闭窗口
        basePopupWindow.setBackPressEnable(true);
        // The popup is centred on screen, and a touch outside it closes it.
        basePopupWindow.setPopupGravity(Gravity.CENTER);
        basePopupWindow.setOutSideTouchable(true);
        basePopupWindow.setOutSideTouchable(true);
        //展示窗口
        basePopupWindow.showPopupWindow();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_dfh2;
    }
}
