/*
 * Shows the same order list as DfhFragment (type 2, status 1), but through a DfhRecyAdapter2 fed
 * with submitList and a DfhItemClickListener callback. initData builds the adapter and oldList,
 * reads the token and then calls onRefresh directly. onRefresh clears oldList and asks for page 1;
 * onLoadMore raises page and asks for the next one. showOrderMasterBean appends each non-empty
 * answer to oldList and submits it, and dfhClick opens OrderDfhActivity for the tapped order.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.time_project.listener.DfhItemClickListener;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.order.OrderDfhActivity;
import com.example.time_project.ui.adapter.DfhRecyAdapter2;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DfhFragment2 extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener, DfhItemClickListener {
    private RecyclerView dfh_recy;
    /**
     * Created in initData and then used for the whole life of the fragment.
     */
    private DfhRecyAdapter2 dfhRecyAdapter;
    private String token;
    private SmartRefreshLayout dfh_refreshLayout;
    /**
     * Raised by every load-more, whether or not a request is sent; onRefresh resets it to 1.
     */
    int page = 1;
    int pageTotal;
    private LinearLayout dfh_lin;
    /**
     * Holds every order loaded since the last refresh; it is the list handed to the adapter.
     */
    private ArrayList<OrderMasterBean> oldList;
    /**
     * Set to "refresh" or "loadMore" by the two pull handlers.
     */
    private String mLoadOrRefreshFlag;

    public DfhFragment2() {
        // Required empty public constructor
    }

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
        // Tapping the empty view hides it, shows the list again and starts an animated refresh,
        // which reaches onRefresh through the listener set below.
        dfh_lin.setOnClickListener(v -> {
            dfh_lin.setVisibility(View.GONE);
            dfh_refreshLayout.setVisibility(View.VISIBLE);
            dfh_refreshLayout.autoRefresh();
        });

        dfh_refreshLayout.setEnableRefresh(true);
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
        // The adapter and oldList must exist before onRefresh runs, because onRefresh clears
        // oldList and answers submit it to the adapter.
        dfhRecyAdapter = new DfhRecyAdapter2(this);
        dfh_recy.setLayoutManager(new LinearLayoutManager(requireContext()));
        dfh_recy.setAdapter(dfhRecyAdapter);
        oldList = new ArrayList<>();
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // The first request goes straight through onRefresh: a delayed autoRefresh is dropped when
        // the pager detaches the page before it runs.
        onRefresh(dfh_refreshLayout);
    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {

    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> orderListBeans) {

    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBeans) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // An empty answer leaves oldList unchanged and shows the empty view, which the user can
        // tap to retry.
        if (orderMasterBean.size() == 0) {
            dfh_lin.setVisibility(View.VISIBLE);
            dfh_refreshLayout.setVisibility(View.GONE);
        } else {
            dfh_refreshLayout.setVisibility(View.VISIBLE);
            dfh_lin.setVisibility(View.GONE);
            // The page count comes from the first order of the answer and limits later load-more
            // requests.
            pageTotal=orderMasterBean.get(0).getPage_count();
            Log.d("page",pageTotal+"");
            // Answers are only ever appended here; the list is emptied in onRefresh, when the
            // request is sent.
            oldList.addAll(orderMasterBean);
            dfhRecyAdapter.submitList(oldList);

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

        // page is pre-incremented and stays raised even when no request goes out. For example,
        // with pageTotal 2, the first pull requests page 2, and the next pull makes page 3, which
        // fails 3 <= 2 and shows the toast.
        int nextPage = ++page;
        mLoadOrRefreshFlag="loadMore";
        if (nextPage <= pageTotal) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            map.put("type", 2);
            map.put("status", "1");
            map.put("page", page);
            presenter.getOrderMasterPage(map);

        } else {
            // A toast telling the user this is already the last page.
            ToastUtils.showToast("已经是最后一页了");
        }
        // Closes the footer in both branches, without waiting for the answer.
        refreshLayout.finishLoadMore();


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mLoadOrRefreshFlag = "refresh";
        // Cleared when the request is sent, so the next answer starts the list from its first
        // page.
        oldList.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 2);
        map.put("page", page);
        map.put("status", "1");
        presenter.getOrderMasterPage(map);
        refreshLayout.finishRefresh();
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
     * Called by DfhRecyAdapter2 with the tapped order; it sends the same extras as DfhFragment,
     * the order number and type "2".
     */
    @Override
    public void dfhClick(OrderMasterBean bean) {
        String ordersn = bean.getOrder_sn();
        Intent intent = new Intent(getContext(), OrderDfhActivity.class);
        intent.putExtra("ordersn", ordersn);
        intent.putExtra("type", "2");
        startActivity(intent);

    }
}
