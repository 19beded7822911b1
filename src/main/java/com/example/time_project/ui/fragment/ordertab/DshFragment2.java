/*
 * Shows the same type 2, status 2 order list as DshFragment, but hands it to DshRecyAdapter2
 * through submitList. Item taps come back through the DshItemClickListener callbacks copy and
 * take. initData creates the adapter, registers the refresh listener and calls onRefresh for page
 * 1. Each non-empty reply is appended to oldList, which is then submitted again, and onLoadMore
 * requests the next page unless it passes pageTotal. Tapping the empty layout hides it and starts
 * an automatic refresh.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.order.OrderDshActivity;
import com.example.time_project.ui.adapter.DshRecyAdapter2;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DshFragment2 extends BaseFragment<OrderPresenter> implements OrderContract.View,
        OnRefreshLoadMoreListener, DshRecyAdapter2.DshItemClickListener {
    /**
     * Page of the latest request. onLoadMore raises it before comparing it with pageTotal, so it
     * keeps rising with each load-more past the last page until onRefresh sets it back to 1.
     */
    int page = 1;
    /**
     * Taken from the first order of each non-empty reply; it is 0 until one arrives.
     */
    int pageTotal;
    private RecyclerView dsh_recy;
    private SmartRefreshLayout dsh_refreshLayout;
    private LinearLayout dsh_lin;
    private String token;
    private DshRecyAdapter2 dshRecyAdapter;
    private List<OrderMasterBean.ShowBean> show;
    /**
     * Holds every order received since the last refresh, and the same list instance is submitted
     * to the adapter after each reply.
     */
    private List<OrderMasterBean> oldList;

    @Override
    protected int getLoayout() {
        return R.layout.fragment_dsh;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initView(View view) {
        dsh_recy = view.findViewById(R.id.dsh_recy);
        dsh_refreshLayout = view.findViewById(R.id.dsh_refreshLayout);
        dsh_lin = view.findViewById(R.id.dsh_lin);
        // Tapping the empty view brings the list back and calls autoRefresh, which reaches
        // onRefresh through the listener set in initData.
        dsh_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dsh_lin.setVisibility(View.GONE);
                dsh_refreshLayout.setVisibility(View.VISIBLE);
                dsh_refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // The adapter gets this fragment as its DshItemClickListener, so copy and take below
        // receive the item taps.
        dshRecyAdapter = new DshRecyAdapter2(this);
        dsh_recy.setAdapter(dshRecyAdapter);
        // oldList has to exist before the onRefresh call below, which clears it.
        oldList = new ArrayList<>();
        //为刷新添加控件
        dsh_refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load directly, with no pull gesture; this relies on token and oldList
        // being set above.
        onRefresh(dsh_refreshLayout);
        //设置布局管理器
        dsh_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> bean) {
        // An empty reply shows dsh_lin for any page, load-more included, and leaves oldList
        // untouched.
        if (bean.size() == 0) {
            dsh_lin.setVisibility(View.VISIBLE);
            dsh_refreshLayout.setVisibility(View.GONE);
        } else {
            dsh_refreshLayout.setVisibility(View.VISIBLE);
            dsh_lin.setVisibility(View.GONE);
            pageTotal = bean.get(0).getPage_count();
            // The reply is appended whatever page it was for; only the clear in onRefresh stops a
            // refresh from adding to the old orders.
            oldList.addAll(bean);
            dshRecyAdapter.submitList(oldList);
        }
    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean bean) {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.xieyi)//设置颜色
                .fitsSystemWindows(true)//调整屏幕
                .init();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example with pageTotal 2: the first load-more asks for page 2, and the next raises page
        // to 3, which is past pageTotal, so only the toast appears.
        page++;
        if (page > pageTotal) {
            ToastUtils.showToast("已经是最后一页了");
            refreshLayout.finishLoadMore();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            map.put("type", 2);
            map.put("status", "2");
            map.put("page", page);
            presenter.getOrderMasterPage(map);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 2);
        map.put("status", "2");
        map.put("page", page);
        presenter.getOrderMasterPage(map);
        refreshLayout.finishRefresh();
        // 清空旧数据
        oldList.clear();
    }

    @Override
    public void showOrderStorage(OrderStorageBean bean) {

    }

    @Override
    public void showOrderList(List<OrderListBean> bean) {

    }

    @Override
    public void showAliBean(String bean) {

    }

    @Override
    public void showWxBean(WeChatAppBean bean) {

    }

    @Override
    public void showPurPage(PurPageBean bean) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean bean) {

    }

    @Override
    public void showSave(String bean) {

    }

    @Override
    public void showCancelBean(String bean) {

    }

    @Override
    public void showConFirmBean(String bean) {

    }

    @Override
    public void showDefault(DefaultBean bean) {

    }

    @Override
    public void showChange(String bean) {

    }

    /**
     * Errors are ignored, so the list and page stay as they were.
     */
    @Override
    public void showDataError(String bean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> bean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void copy(OrderMasterBean orderMasterBean) {
        String order_sn = orderMasterBean.getOrder_sn();
        ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("content", order_sn));
        Toast.makeText(getContext(), "已复制至剪切板", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void take(OrderMasterBean orderMasterBean) {
        Intent intent = new Intent(getContext(), OrderDshActivity.class);
        intent.putExtra("ordersn", orderMasterBean.getOrder_sn());
        intent.putExtra("type", "2");
        startActivity(intent);
    }
}
