/*
 * Fetches the trial class detail for the stored access token, renders it, and lets the buy bar
 * start checkout once the detail has arrived. The detail field is the shared state: showHDetail
 * fills it and the buy click reads it, so a tap before the response is ignored. Of the
 * HomeContract callbacks only showHDetail and showDataError do anything here.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.home.HomeContract;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.databinding.ActivityWebView2Binding;
import com.example.time_project.presenter.HomePresenter;
import com.example.time_project.ui.activity.order.UpOrderActivity;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.List;

/**
 * The trial class (体验课): its page, price and buyer count, and the buy bar that checks it out as
 * order type 2. A user who may not buy it (buy_flag 1) gets the server's msg instead.
 */
public class WebViewActivity extends BaseActivity<ActivityWebView2Binding, HomePresenter> implements HomeContract.View {

    /**
     * Latest detail from showHDetail; null until the first non-null response.
     */
    private XrDetailBean detail;

    @Override
    protected ActivityWebView2Binding createViewBinding(LayoutInflater inflater) {
        return ActivityWebView2Binding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view2;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        mBinding.buytrystudySxr1.setTitle("体验课");
        mBinding.buytrystudySxr1.getLeftView().setOnClickListener(v -> finish());
        mBinding.layoutWebBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (detail == null) {
                    return;
                }
                // A buy_flag of 1 blocks checkout: the server's msg is shown, or the fixed text
                // when msg is null or empty.
                if (detail.getBuy_flag() == 1) {
                    ToastUtils.showToast(TextUtils.isEmpty(detail.getMsg()) ? "您已购买过体验课" : detail.getMsg());
                    return;
                }
                // Checkout goes to UpOrderActivity with type 2 and the detail's exp_id as proId.
                Intent intent = new Intent(WebViewActivity.this, UpOrderActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("proId", detail.getExp_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The detail request carries the access token saved under ACCESS_TOKEN.
        mPresenter.getDetail((String) SPUtil.get("ACCESS_TOKEN", ""));
    }

    @Override
    public void showHDetail(XrDetailBean bean) {
        // A null response leaves the previous detail and the views unchanged.
        if (bean == null) {
            return;
        }
        detail = bean;
        // The HTML is rendered from a string with no base URL; null HTML renders an empty page.
        mBinding.buytrystudySxwebview.loadDataWithBaseURL(null, bean.getHtml() == null ? "" : bean.getHtml(),
                "text/html", "utf-8", null);
        // A null price clears the text; otherwise a price of 199 shows as ￥199.
        mBinding.buytrySxprice.setText(bean.getPrice() == null ? "" : "￥" + bean.getPrice());
        // The count is concatenated as it is, so a count of 35 reads 已有35人购买.
        mBinding.buytrySxcount.setText("已有" + bean.getCount() + "人购买");
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showHBanner(HBannerBean homeBean) {
    }

    @Override
    public void showHomeDetail(HomeDetailBean homeBean) {
    }

    @Override
    public void showMessage(List<MessageBean> homeBean) {
    }

    @Override
    public void showShowBean(ShowBean homeBean) {
    }
}
