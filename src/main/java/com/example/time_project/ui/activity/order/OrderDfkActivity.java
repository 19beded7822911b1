/*
 * Loads one unpaid order by its order number and type, shows its product, receiver, amount and a
 * close countdown, and offers copy, call, pay and cancel. Payment runs in two steps: a bottom
 * popup records the channel in way, then its confirm button asks the presenter for Alipay or
 * WeChat pay data, which arrives in showAliBean or showWxBean and is handed to that SDK. The
 * detail response fills title, payAmount and customer, which the popup, the payment request and
 * the dial buttons read later, so these stay null until it arrives. Alipay success restarts the
 * main screen; cancellation posts on LiveEventBus and closes.
 */
package com.example.time_project.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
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
import com.example.time_project.databinding.ActivityOderDfkBinding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.utils.DateUtil;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.example.time_project.utils.zf.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*待付款订单：详情、倒计时、付款、取消*/
public class OrderDfkActivity extends BaseActivity<ActivityOderDfkBinding, OrderPresenter> implements OrderContract.View {
    /**
     * Access token read in initData and sent with the detail, cancel and payment requests.
     */
    private String token;
    private String ordersn;
    /**
     * Order type sent with the detail request; "1" when the extra is absent.
     */
    private String type;
    /**
     * Phone number from the order detail, used by both dial buttons.
     */
    private String customer;
    private String title;
    private String payAmount;
    /**
     * Payment channel chosen in the popup: 1 Alipay, 2 WeChat, 0 until a row is tapped. Being a
     * field, it keeps the previous choice when the popup is opened again.
     */
    private int way;
    /**
     * Kept so a successful Alipay result can dismiss the popup.
     */
    private BasePopWindow basePopWindow;

    @Override
    protected ActivityOderDfkBinding createViewBinding(LayoutInflater inflater) {
        return ActivityOderDfkBinding.inflate(inflater);
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_oder_dfk;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        ordersn = getIntent().getStringExtra("ordersn");
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "1";
        }
        mBinding.addsiteHead.setOnClickListener(v -> finish());
        mBinding.cope.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the order number as displayed in the view, not the ordersn extra.
            cm.setPrimaryClip(ClipData.newPlainText("content", mBinding.orderNumber.getText()));
            ToastUtils.showToast("已复制至剪切板");
        });
        // One listener serves both the service row and the customer button, and opens the dialer
        // with the number filled in rather than placing the call.
        View.OnClickListener dial = v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        };
        mBinding.orderserviceOnck.setOnClickListener(dial);
        mBinding.openCustomer.setOnClickListener(dial);
        mBinding.payment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPayDialog();
            }
        });
        mBinding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel sends only token and orderSn; a success arrives in showCancelBean.
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("orderSn", ordersn);
                mPresenter.getCancel(map);
            }
        });
    }

    @Override
    protected void initData() {
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // showLoading here pairs with the showError call at the top of showOrderDetailBean and of
        // showDataError.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("orderSn", ordersn);
        mPresenter.getOrderDetail(map);
    }

    @Override
    public void showOrderDetailBean(OrderDetailBean bean) {
        // showError runs before the null check, so it runs for a null bean too.
        showError();
        if (bean == null) {
            return;
        }
        List<OrderDetailBean.ShowBean> show = bean.getShow();
        // Only the first product in show is displayed; a null or empty list leaves those views
        // untouched and title null.
        if (show != null && !show.isEmpty()) {
            title = show.get(0).getTitle();
            Glide.with(this).load(show.get(0).getDisplay_image()).into(mBinding.dfkDisplayImage);
            mBinding.dfkTitle.setText(title);
            mBinding.dfkPrice.setText("\uffe5" + show.get(0).getPrice());
        }
        mBinding.dfkReceiverName.setText(bean.getReceiver_name());
        mBinding.dfkReceiverPhone.setText(bean.getReceiver_phone());
        mBinding.dfkReceiverAddress.setText(bean.getReceiver_address());
        // payAmount keeps the server string and is reused as the popup total and the amount sent
        // for payment.
        payAmount = bean.getPay_amount();
        mBinding.dfkZjprice.setText("\uffe5" + payAmount);
        mBinding.dfkCreatedTime.setText(bean.getCreated_time());
        mBinding.orderNumber.setText(bean.getOrder_sn());
        customer = bean.getCustomer();
        // startCountDown takes the close time in epoch seconds.
        mBinding.cdll.startCountDown((System.currentTimeMillis() + DateUtil.getTimeByDate(bean.getClose_time())) / 1000);
    }

    private void showPayDialog() {
        basePopWindow = new BasePopWindow(this);
        View view = basePopWindow.createPopupById(R.layout.selectbuyway_layout2);
        basePopWindow.setContentView(view);
        CheckBox wxCheck = view.findViewById(R.id.wx_check);
        CheckBox zfbCheck = view.findViewById(R.id.zfb_check);
        // With the checkboxes unclickable the two rows are the only way to choose, and the rows
        // mark the boxes through setSelected rather than setChecked.
        wxCheck.setClickable(false);
        zfbCheck.setClickable(false);
        ((TextView) view.findViewById(R.id.order_popnumber)).setText("\uffe5" + payAmount);
        view.findViewById(R.id.wx_buys).setOnClickListener(v -> {
            way = 2;
            wxCheck.setSelected(true);
            zfbCheck.setSelected(false);
        });
        view.findViewById(R.id.zfb_buy).setOnClickListener(v -> {
            way = 1;
            zfbCheck.setSelected(true);
            wxCheck.setSelected(false);
        });
        view.findViewById(R.id.pay_close).setOnClickListener(v -> basePopWindow.dismiss());
        // While way is still 0 the confirm tap sends nothing; the Alipay and WeChat requests get
        // the same map of token, amount, subject and order.
        view.findViewById(R.id.select_buy).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("amount", payAmount);
                map.put("subject", title);
                map.put("order", ordersn);
                if (way == 1) {
                    showLoading();
                    mPresenter.getAliBean(map);
                } else if (way == 2) {
                    showLoading();
                    mPresenter.getWeChatAppBean(map);
                }
            }
        });
        basePopWindow.setPopupGravity(Gravity.BOTTOM);
        basePopWindow.showPopupWindow();
    }

    @Override
    public void showAliBean(String data) {
        // The loading state shown by the confirm tap is closed before Alipay takes over.
        showError();
        // payV2 blocks until Alipay returns, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(OrderDfkActivity.this).payV2(data, true);
            // The result is posted back to the main looper because aliPayResult shows toasts and
            // starts activities.
            new Handler(Looper.getMainLooper()).post(() -> aliPayResult(new PayResult(result)));
        }).start();
    }

    private void aliPayResult(PayResult payResult) {
        // Only resultStatus 9000 counts as success; any other status shows 支付失败 and leaves the
        // popup open.
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtils.showToast("支付成功");
            if (basePopWindow != null && basePopWindow.isShowing()) {
                basePopWindow.dismiss();
            }
            Intent intent = new Intent(this, MainActivity2.class);
            // NEW_TASK with CLEAR_TASK drops this screen and the rest of the back stack, so the
            // main screen opened with id 0 becomes the only one left.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("id", 0);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast("支付失败");
        }
    }

    @Override
    public void showWxBean(WeChatAppBean data) {
        showError();
        // The API object is created and registered with the appid from the response on each
        // payment.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, data.getAppid());
        wxapi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        // The timestamp is turned into text because PayReq.timeStamp is a String field.
        request.timeStamp = data.getTimestamp() + "";
        request.packageValue = data.getPackageX();
        request.sign = data.getSign();
        // sendReq only reports whether the request was handed to WeChat; a true return shows
        // nothing here, and the payment outcome is not handled in this class.
        if (!wxapi.sendReq(request)) {
            ToastUtils.showToast("支付失败");
        }
    }

    @Override
    public void showCancelBean(String data) {
        ToastUtils.showToast("订单已取消");
        // The value 1000 is posted on the dfk key for any observer of it; this class does not read
        // it back.
        LiveEventBus.get("dfk").post(1000);
        finish();
    }

    @Override
    public void showDataError(String data) {
        showError();
        ToastUtils.showToast(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown when the screen is destroyed keeps it from ticking afterwards.
        mBinding.cdll.stopTimer();
    }

    /**
     * The remaining OrderContract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showOrderList(List<OrderListBean> orderBean) {
    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderBean) {
    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderBean) {
    }

    @Override
    public void showConFirmBean(String orderBean) {
    }

    @Override
    public void showChange(String orderBean) {
    }

    @Override
    public void showAllOrder(List<AllOrderBean> orderBean) {
    }

    @Override
    public void showSave(String orderBean) {
    }

    @Override
    public void showDefault(DefaultBean orderBean) {
    }

    @Override
    public void showPurPage(PurPageBean orderBean) {
    }

    @Override
    public void showOrderStorage(OrderStorageBean orderBean) {
    }
}
