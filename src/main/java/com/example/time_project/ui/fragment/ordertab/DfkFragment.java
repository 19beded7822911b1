/*
 * Shows a paged order list requested with type 1 and status 0, in which each order can be
 * cancelled or opened. Answers reach showOrderMasterBean, which fills orderList, builds
 * DfkRecyAdapter2 once and gives it the time the list arrived. The adapter reports taps through
 * ItemListener. cancel opens a confirmation popup whose OK button asks the presenter to cancel the
 * order. showCancelBean then posts an event on the "success" channel and reloads page 1. onDestroy
 * calls cancelAllTimers on the adapter.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.order.OrderDfkActivity;
import com.example.time_project.ui.adapter.DfkRecyAdapter2;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import razerdp.widget.QuickPopup;

public class DfkFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener, DfkRecyAdapter2.ItemListener {
    private RecyclerView dfk_recy;
    private DfkRecyAdapter2 dfkRecyAdapter;
    private String token;
    private SmartRefreshLayout dfk_refreshLayout;
    /**
     * Page last requested. getOrder, onRefresh and showCancelBean send 1, which makes the next
     * answer replace orderList.
     */
    int page = 1;
    /**
     * Zero until the first non-empty answer, so a load-more before then reports no more data.
     */
    int pageTotal;
    /** The orders of every page loaded so far, which the adapter shows. */
    private final List<OrderMasterBean> orderList = new ArrayList<>();
    public int positio;
    private LinearLayout dfk_lin;
    private List<OrderMasterBean.ShowBean> show;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_dfk;
    }

    @Override
    protected void initView(View view) {
        dfk_recy = view.findViewById(R.id.dfk_recy);
        dfk_lin = view.findViewById(R.id.dfk_lin);
        dfk_refreshLayout = view.findViewById(R.id.dfk_refreshLayout);
        dfk_refreshLayout.setOnRefreshLoadMoreListener(this);
        Button go_home = view.findViewById(R.id.go_home);
        dfk_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Opens MainActivity2 with id 0 and finishes the host activity; NoDoubleClickListener
        // filters quick repeated taps.
        go_home.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(getContext(), MainActivity2.class).putExtra("id", 0));
                requireActivity().finish();
            }
        });


    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.xieyi)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initData() {

        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // Requests page 1, because page still holds its starting value here.
        getOrder();
    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {

    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> allOrderBeans) {

    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBeans) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // An empty answer shows the empty view and leaves orderList, the adapter and page as they
        // were.
        if (orderMasterBean.size() == 0) {
            dfk_lin.setVisibility(View.VISIBLE);
            dfk_refreshLayout.setVisibility(View.GONE);
        } else {
            dfk_refreshLayout.setVisibility(View.VISIBLE);
            dfk_lin.setVisibility(View.GONE);
            // The first order's page_count sets the limit for onLoadMore. For example, with 2, one
            // load-more fetches page 2 and the next reports no more data.
            pageTotal = orderMasterBean.get(0).getPage_count();
            // Page 1 (the first load or a refresh) starts the list again; later pages are appended.
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(orderMasterBean);
            if (dfkRecyAdapter == null) {
                // The fragment is passed as the ItemListener, so the adapter's cancel and confirm
                // taps come back to cancel and sure.
                dfkRecyAdapter = new DfkRecyAdapter2(orderList, getContext(), this);
                dfk_recy.setAdapter(dfkRecyAdapter);
            }
            // The one adapter is given the time each list arrived, and shows every loaded page.
            dfkRecyAdapter.setGetTime(System.currentTimeMillis());
            dfkRecyAdapter.notifyDataSetChanged();


        }
    }

    @Override
    public void showOrderDetailBean(OrderDetailBean orderDetailBean) {
    }

    @Override
    public void showOrderStorage(OrderStorageBean orderStorageBean) {

    }

    @Override
    public void showChange(String conFirmBean) {

    }

    @Override
    public void showCancelBean(String cancelBean) {
        // showError from BaseFragment runs first, before the event is posted and the list is
        // reloaded.
        showError();
        // Posts 1000 on the "success" channel for any observer registered on it.
        LiveEventBus.get("success").post(1000);
        // Reloads from the first page, as the cancelled order's page has changed.
        page = 1;
        // Because page is now 1, the answer clears orderList before adding the fresh orders.
        getOrder();
    }

    @Override
    public void showConFirmBean(String conFirmBean) {

    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested only while page is below pageTotal. At the last page, whose
        // orders are shown already, the footer shows no more data.
        if (page < pageTotal) {
            // Raised before the request, so showOrderMasterBean appends this page instead of
            // clearing the list.
            page++;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            map.put("type", 1);
            map.put("status", "0");
            map.put("page", page);
            presenter.getOrderMasterPage(map);

            // The footer closes as soon as the request is sent; the rows arrive later through
            // showOrderMasterBean.
            refreshLayout.finishLoadMore();

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs in both branches.
        if (dfkRecyAdapter != null) {
            dfkRecyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset makes the coming answer replace orderList rather than extend it.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 1);
        map.put("status", "0");
        map.put("page", page);
        presenter.getOrderMasterPage(map);
        // The header closes before the answer arrives, so the old orders stay visible until then.
        refreshLayout.finishRefresh();
        if (dfkRecyAdapter != null) {
            dfkRecyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWxBean(WeChatAppBean wxbean) {

    }

    @Override
    public void showAliBean(String alibean) {

    }

    @Override
    public void showDefault(DefaultBean o) {

    }

    @Override
    public void showSave(String save) {

    }

    /**
     * Called by the adapter for an order's cancel action. Nothing is sent to the presenter until
     * the popup's OK button is pressed.
     */
    @Override
    public void cancel(String ordersn) {
        showCancelDialog(ordersn);


    }

    /**
     * Opens OrderDfkActivity with the order number and type "1".
     */
    @Override
    public void sure(String ordersn) {
        Intent intent = new Intent(getContext(), OrderDfkActivity.class);
        intent.putExtra("ordersn", ordersn);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null if no non-empty answer ever arrived, so the timers are cancelled
        // only after one did.
        if (dfkRecyAdapter != null) {
            dfkRecyAdapter.cancelAllTimers();
        }
    }

    /**
     * Builds the page request from the current page and the stored token; it is used for the first
     * load and the reload after a cancel.
     */
    private void getOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", "1");
        map.put("status", "0");
        map.put("page", page);
        presenter.getOrderMasterPage(map);
    }

    private void showCancelDialog(String ordersn) {
        //手动创建popup.
        QuickPopup popupView = QuickPopupBuilder.with(this)

                .contentView(R.layout.layout_order_cancel)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(true)
                        .outSideTouchable(true)
                        .withClick(R.id.btn_order_ok, view -> {
                            // Shows the loading state, then sends the cancel request keyed
                            // "orderSn"; a success answer reaches showCancelBean.
                            showLoading();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", token);
                            map.put("orderSn", ordersn);
                            presenter.getCancel(map);
                        }, true)
                        .withClick(R.id.btn_order_cancel, view -> {
                        }, true))
                .show();
        // Gives the popup a slide from the bottom for showing and a slide back down for
        // dismissing.
        popupView.setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow());
        popupView.setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss());


    }


}
