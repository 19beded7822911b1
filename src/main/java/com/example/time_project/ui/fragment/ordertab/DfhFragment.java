/*
 * Shows one paged order list, requested with type 2 and status 1, inside a pull-to-refresh layout.
 * initData reads the stored access token and asks the presenter for page 1. The presenter answers
 * through showOrderMasterBean, which switches between the empty view and the list, keeps the
 * server's page count and fills orderList. onRefresh and onLoadMore change page before each
 * request, and that value decides whether the next answer replaces the list or extends it. Tapping
 * an item's child view opens OrderDfhActivity for that order; the other OrderContract.View
 * callbacks are empty here.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.time_project.ui.activity.order.OrderDfhActivity;
import com.example.time_project.ui.adapter.DfhRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DfhFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener {
    /**
     * The list view, filled by an adapter that is created on the first non-empty answer.
     */
    private RecyclerView dfh_recy;
    private DfhRecyAdapter dfhRecyAdapter;
    private String token;
    private SmartRefreshLayout dfh_refreshLayout;
    /**
     * The page last requested. It starts at 1, so the first answer replaces the list.
     */
    int page = 1;
    /**
     * Page count from the last non-empty answer. It stays 0 until then, so a load-more at that
     * point finds 1 < 0 false and reports no more data.
     */
    int pageTotal;
    /** The orders of every page loaded so far, which the adapter shows. */
    private final List<OrderMasterBean> orderList = new ArrayList<>();
    private LinearLayout dfh_lin;
    private List<OrderMasterBean.ShowBean> show;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_ysh;
    }

    @Override
    protected void initView(View view) {
        dfh_recy = view.findViewById(R.id.dfh_recy);
        dfh_refreshLayout = view.findViewById(R.id.dfh_refreshLayout);
        dfh_lin = view.findViewById(R.id.dfh_lin);
        Button go_home = view.findViewById(R.id.go_home);
        // The empty-state button opens MainActivity2 and finishes the host activity, so Back does
        // not return to this empty list.
        go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MainActivity2.class));
                requireActivity().finish();
            }
        });
        dfh_refreshLayout.setOnRefreshLoadMoreListener(this);
        dfh_recy.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // Read once here; every later request reuses this field rather than reading storage again.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", "2");
        map.put("status", "1");
        // page is still 1 here, so showOrderMasterBean clears orderList before adding this answer.
        map.put("page", page);
        presenter.getOrderMasterPage(map);
    }

    @Override
    public void showSave(String save) {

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
    public void showOrderList(List<OrderListBean> list) {

    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // An empty answer only swaps in the empty view and leaves orderList and page as they were.
        if (orderMasterBean.size() == 0) {
            dfh_lin.setVisibility(View.VISIBLE);
            dfh_refreshLayout.setVisibility(View.GONE);
        } else {
            dfh_refreshLayout.setVisibility(View.VISIBLE);
            dfh_lin.setVisibility(View.GONE);
            // The count is read from the first order. For example, with a page_count of 3,
            // load-more requests pages 2 and 3, and at page 3 the check 3 < 3 fails.
            pageTotal = orderMasterBean.get(0).getPage_count();
            // Page 1 (the first load or a refresh) starts the list again; later pages are appended.
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(orderMasterBean);
            // The adapter is built once over orderList itself, so later changes to the list need
            // only a notify.
            if (dfhRecyAdapter == null) {
                dfhRecyAdapter = new DfhRecyAdapter(orderList, getContext());
                dfh_recy.setAdapter(dfhRecyAdapter);
            }
            dfhRecyAdapter.notifyDataSetChanged();
            // The position indexes the same list this adapter shows, so the tapped order's number
            // is read from it.
            dfhRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                String ordersn = orderList.get(position).getOrder_sn();
                Intent intent = new Intent(getContext(), OrderDfhActivity.class);
                intent.putExtra("ordersn", ordersn);
                intent.putExtra("type", "2");
                startActivity(intent);
            });

        }
    }


    @Override
    public void showOrderMasterBeanPage(OrderMasterBean purPageBean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> allOrderBeans) {

    }

    @Override
    public void showOrderStorage(OrderStorageBean orderStorageBean) {

    }

    @Override
    public void showChange(String conFirmBean) {

    }

    @Override
    public void showCancelBean(String cancelBean) {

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

    /**
     * Called by the refresh layout when the user pulls up at the end of the list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (page < pageTotal) {
            // Incremented before the request, so showOrderMasterBean sees page > 1 and appends
            // this page.
            page++;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            map.put("type", 2);
            map.put("status", "1");
            map.put("page", page);
            presenter.getOrderMasterPage(map);
            // The footer is closed as soon as the request is sent; the new rows appear when
            // showOrderMasterBean runs.
            refreshLayout.finishLoadMore();
            if (dfhRecyAdapter != null) {
                dfhRecyAdapter.notifyDataSetChanged();
            }
        } else {
            // At the last page, whose orders are shown already, the footer switches to its
            // no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (dfhRecyAdapter != null) {
                dfhRecyAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes the next answer clear orderList instead of
        // appending to it.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 2);
        map.put("page", page);
        map.put("status", "1");
        presenter.getOrderMasterPage(map);
        // The header closes right away, before the answer; until then the list still shows the old
        // orders.
        refreshLayout.finishRefresh();
        if (dfhRecyAdapter != null) {
            dfhRecyAdapter.notifyDataSetChanged();
        }
    }
}
