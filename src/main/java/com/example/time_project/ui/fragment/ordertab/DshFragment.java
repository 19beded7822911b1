/*
 * Shows a paged list of orders fetched through OrderPresenter with type 2 and status 2, using the
 * access token saved in SPUtil. initData asks for page 1, and the presenter's reply arrives in
 * showOrderMasterBean. That method either shows the empty layout or fills the shared data list
 * behind a single DshRecyAdapter. Pull-to-refresh sets page back to 1, and load-more raises it up
 * to pageTotal, which is read from each reply. Item buttons copy an order number to the clipboard
 * or open OrderDshActivity with it. Of the OrderContract.View callbacks, only showOrderMasterBean
 * does anything.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.example.time_project.ui.activity.order.OrderDshActivity;
import com.example.time_project.ui.adapter.DshRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DshFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener {
    /**
     * Page of the latest request. onRefresh sets it to 1 and onLoadMore raises it while it is
     * below pageTotal. showOrderMasterBean checks it to decide between clearing data and appending
     * to it.
     */
    int page = 1;
    private RecyclerView dsh_recy;
    private SmartRefreshLayout dsh_refreshLayout;
    private LinearLayout dsh_lin;
    /** The orders of every page loaded so far, which the adapter shows. */
    private final List<OrderMasterBean> data = new ArrayList<>();
    private String token;
    private DshRecyAdapter dshRecyAdapter;
    private List<OrderMasterBean.ShowBean> show;
    /**
     * Set to the position whose take button was tapped.
     */
    private int positions;//点击了第几个
    /**
     * Copied from getPage_count of the first order in the latest non-empty reply. It stays 0 until
     * one arrives, so a load-more before then takes the no-more-data branch, because 1 < 0 is
     * false.
     */
    int pageTotal;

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
        Button go_home = view.findViewById(R.id.go_home);
        go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity2 and finishes the host activity, so Back does not return to
                // this screen.
                startActivity(new Intent(getContext(), MainActivity2.class));
                requireActivity().finish();
            }
        });
        //为刷新添加控件
        dsh_refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置布局管理器
        dsh_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // Read once here, then reused by onRefresh and onLoadMore; the default is an empty string
        // when nothing is saved.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", "2");
        map.put("status", "2");
        map.put("page", page);
        //传递给p层，向m层使用，添加传递参数
        presenter.getOrderMasterPage(map);
    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // An empty reply swaps to dsh_lin whatever page was asked for, load-more included, and
        // leaves data as it was.
        if (orderMasterBean.size() == 0) {
            dsh_lin.setVisibility(View.VISIBLE);
            dsh_refreshLayout.setVisibility(View.GONE);
        } else {
            dsh_refreshLayout.setVisibility(View.VISIBLE);
            dsh_lin.setVisibility(View.GONE);
            // Only the first order's page count is read; with a value of 3, onLoadMore asks for
            // pages 2 and 3 and then stops.
            pageTotal = orderMasterBean.get(0).getPage_count();
            // Page 1 (the first load or a refresh) starts the list again; later pages are appended.
            if (page == 1) {
                data.clear();
            }
            data.addAll(orderMasterBean);
            // The adapter is built once over data itself, the same list instance, so later replies
            // only need notifyDataSetChanged after data changes.
            if (dshRecyAdapter == null) {
                dshRecyAdapter = new DshRecyAdapter(data, getContext());
                dsh_recy.setAdapter(dshRecyAdapter);
            }
            dshRecyAdapter.notifyDataSetChanged();
            //获取子条目的item
            dshRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        //复制
                        case R.id.dsh_copy:
                            String order_sn = data.get(position).getOrder_sn();
                            // getActivity() is used directly, so the fragment must still be
                            // attached when the button is tapped.
                            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            manager.setPrimaryClip(ClipData.newPlainText("content", order_sn));
                            Toast.makeText(getContext(), "已复制至剪切板", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.dsh_take:
                            positions = position;
                            // OrderDshActivity receives the tapped order's number and the type "2"
                            // as extras.
                            Intent intent = new Intent(getContext(), OrderDshActivity.class);
                            intent.putExtra("ordersn", data.get(position).getOrder_sn());
                            intent.putExtra("type", "2");
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initImmersionBar() {
        // Colours the status bar and makes the layout fit the system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.xieyi)//设置颜色
                .fitsSystemWindows(true)//调整屏幕
                .init();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example with pageTotal 3: pages 1 and 2 request the next page. At page 3 the else branch
        // marks the list as having no more data.
        if (page < pageTotal) {
            page++;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            map.put("type", 2);
            map.put("status", "2");
            map.put("page", page);
            presenter.getOrderMasterPage(map);
            // finishLoadMore is called as soon as getOrderMasterPage returns, without waiting for
            // showOrderMasterBean.
            refreshLayout.finishLoadMore();
            // 通知 Adapter 数据发生变化
            if (dshRecyAdapter != null) {
                // This notifies the current adapter. The response then appends the page in
                // showOrderMasterBean.
                dshRecyAdapter.notifyDataSetChanged();
            }
        } else {
            //已到最后一页
            // Tells SmartRefreshLayout there is no more data, so its footer shows the end-of-list
            // state.
            refreshLayout.finishLoadMoreWithNoMoreData();
            // 通知 Adapter 数据发生变化
            if (dshRecyAdapter != null) {
                dshRecyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page back at 1, showOrderMasterBean clears data before adding the reply instead of
        // appending it.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 2);
        map.put("status", "2");
        map.put("page", page);
        presenter.getOrderMasterPage(map);
        refreshLayout.finishRefresh();
        // 通知 Adapter 数据发生变化
        if (dshRecyAdapter != null) {
            dshRecyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBean) {

    }

    @Override
    public void showOrderStorage(OrderStorageBean orderStorageBean) {

    }

    @Override
    public void showOrderList(List<OrderListBean> orderList) {

    }

    @Override
    public void showAliBean(String aliBean) {

    }

    @Override
    public void showWxBean(WeChatAppBean weChatBean) {

    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void showSave(String purSaveBean) {

    }

    @Override
    public void showCancelBean(String cancelBean) {

    }

    @Override
    public void showConFirmBean(String confirmBean) {

    }

    @Override
    public void showDefault(DefaultBean defaultBean) {

    }

    @Override
    public void showChange(String changeBean) {

    }

    /**
     * A failed request leaves the list, the empty view and page as they were.
     */
    @Override
    public void showDataError(String errorBean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> allOrder) {

    }

    @Override
    public void hideLoading() {

    }
}
