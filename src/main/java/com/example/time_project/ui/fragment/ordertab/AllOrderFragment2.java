/*
 * Lists the signed-in user's orders with pull-to-refresh and load-more, and lets rows be paid,
 * cancelled, confirmed as received, copied or opened. Requests go to OrderPresenter.getOrderMaster
 * with the access token and type 1, and refresh and load-more also send a page number.
 * showOrderMasterBean builds orderList and the adapter and wires the click listeners. Cancel and
 * take-delivery send their request straight from the row click and store the row index in
 * positions. showCancelBean or showConFirmBean then removes that row.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.example.time_project.ui.activity.order.OrderDfkActivity;
import com.example.time_project.ui.activity.order.OrderYzfActivity;
import com.example.time_project.ui.adapter.AllOrderRecyAdapter2;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view and as the refresh listener; only the order list, confirm, cancel
 * and error callbacks do anything.
 */
public class AllOrderFragment2 extends BaseFragment<OrderPresenter> implements OrderContract.View ,OnRefreshLoadMoreListener {
    private RecyclerView all_recy;
    private  String token;
    private  AllOrderRecyAdapter2 allOrderRecyAdapter;
    private LinearLayout all_lin;
    private Button go_home;
    /**
     * Order number of the row clicked last; the requests built in the click handlers read it right
     * after it is set.
     */
    private  String order_sn;
    /**
     * Row to remove when a cancel or confirm succeeds; the pay button does not set it.
     */
    private  int positions;
    /**
     * Page number of the latest request, starting at 1; showOrderMasterBean clears orderList when
     * it is 1.
     */
    int page = 1;
    /**
     * Page count from the first order of the latest non-empty response; while it is 0, load-more
     * ends at once.
     */
    int pageTotal;
    /** The orders of every page loaded so far, in the adapter's order; removeData removes from it too. */
    private final ArrayList<OrderMasterBean> orderList = new ArrayList<>();
    private SmartRefreshLayout allorder_refreshLayout;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView(View view) {
        all_recy=view.findViewById(R.id.all_recy);
        allorder_refreshLayout=view.findViewById(R.id.allorder_refreshLayout);
        all_lin=view.findViewById(R.id.all_lin);
        go_home=view.findViewById(R.id.go_home);
        go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MainActivity2.class));
                requireActivity().finish();
            }
        });
        allorder_refreshLayout.setOnRefreshLoadMoreListener(this);
        all_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // When no token is stored, the empty default is sent.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("type",1);
        // The first request has no page key; onRefresh and onLoadMore add one.
        presenter.getOrderMaster(map);
    }

    @Override
    public void showOrderStorage(OrderStorageBean orderStorageBean) {

    }

    @Override
    public void showChange(String change) {

    }

    @Override
    public void showDefault(DefaultBean defaultBean) {

    }

    @Override
    public void showSave(String save) {

    }

    @Override
    public void showPurPage(PurPageBean purPageBean) {

    }

    @Override
    public void showAliBean(String oderSn) {

    }

    @Override
    public void showWxBean(WeChatAppBean weChatAppBean) {

    }

    @Override
    public void showDataError(String msg) {
        showError();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean orderMasterBean) {

    }

    /**
     * An empty response shows the all_lin placeholder. Otherwise page 1 starts the list again and
     * later pages are appended to it.
     */
    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // showError is called on success too, pairing with the showLoading calls made before
        // requests.
        showError();
        if (orderMasterBean.size()==0){
            all_lin.setVisibility(View.VISIBLE);
            allorder_refreshLayout.setVisibility(View.GONE);
        }else {
            allorder_refreshLayout.setVisibility(View.VISIBLE);
            all_lin.setVisibility(View.GONE);
            // Example: a page_count of 4 in the first order lets load-more fetch pages 2 to 4.
            pageTotal = orderMasterBean.get(0).getPage_count();
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(orderMasterBean);
            // The adapter is created once and reused; later responses only submit a fresh copy of
            // orderList.
            if (allOrderRecyAdapter == null) {
                allOrderRecyAdapter=new AllOrderRecyAdapter2(orderList);
                all_recy.setAdapter(allOrderRecyAdapter);
            }
            allOrderRecyAdapter.submitList(new ArrayList<>(orderList));
            // The handlers are set again on every response and read orderList when clicked, so
            // rows from later pages resolve too.
            allOrderRecyAdapter.setOnItemClickListener(new AllOrderRecyAdapter2.OnItemClickListener(){
                @Override
                public void onItemClick(int position, View view) {
                    // Rows are looked up in the list the adapter removes rows from.
                    order_sn = orderList.get(position).getOrder_sn();
                    switch (view.getId()){
                        // Pay opens OrderDfkActivity and leaves positions unchanged.
                        case R.id.dfk_fukuan:
                            Intent intent = new Intent(getContext(), OrderDfkActivity.class);
                            intent.putExtra("ordersn",order_sn);
                            intent.putExtra("type","1");
                            startActivity(intent);
                            break;
                        // Cancel is sent at once, with no confirmation step; the map holds only
                        // the token and the order number.
                        case R.id.dfk_quxiao:
                            positions=position;
                            showLoading();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", token);
                            map.put("orderSn", order_sn);
                            presenter.getCancel(map);
                            break;
                    }
                }
            });

            allOrderRecyAdapter.setOnDshClickListener(new AllOrderRecyAdapter2.OnDshClickListener(){

                @Override
                public void onItemDshClick(int position, View view) {
                    order_sn = orderList.get(position).getOrder_sn();
                    switch (view.getId()){
                        // Take-delivery is also sent at once, and its map holds only the token and
                        // the order number, with no type.
                        case R.id.all_take:
                            positions=position;
                            showLoading();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", token);
                            map.put("orderSn", order_sn);
                            presenter.getConFirm(map);
                            break;
                        case R.id.dsh_copy:
                            //获取全局的剪贴板管理器
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                            //将文本内容放到系统剪贴板里
                            ClipData clipDatas = ClipData.newPlainText("content",orderList.get(position).getOrder_sn());
                            cm.setPrimaryClip(clipDatas);
                            Toast.makeText(getContext(),"已复制至剪切板",Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });

            allOrderRecyAdapter.setOnDfhClickListener((position, view) -> {
                order_sn = orderList.get(position).getOrder_sn();
                // The row (item_all_order) reacts. It always opens OrderYzfActivity, whatever the
                // order status.
                switch (view.getId()){
                    case R.id.item_all_order:
                        Intent intent = new Intent(getContext(), OrderYzfActivity.class);
                        intent.putExtra("ordersn",order_sn);
                        intent.putExtra("type","1");
                        startActivity(intent);
                        break;
                }
            });


        }

    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBean) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> orderBeans) {

    }

    @Override
    public void showOrderDetailBean(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void showConFirmBean(String confirm) {
        showError();
        // Removes the row recorded by the take-delivery click; no LiveEventBus event is posted
        // here.
        allOrderRecyAdapter.removeData(positions);
    }

    @Override
    public void showCancelBean(String cancel) {
        showError();
        // Removes the row recorded by the cancel click.
        allOrderRecyAdapter.removeData(positions);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdowns of unpaid rows stop with the screen.
        if (allOrderRecyAdapter != null) {
            allOrderRecyAdapter.cancelAllTimers();
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.xieyi)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
        // With page equal to pageTotal, further load-more events stop.
        if (page<pageTotal){
            // Example: with pageTotal 2, a call at page 1 requests page 2, and the next call takes
            // the else branch.
            page = page + 1;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token",token);
            map.put("type",1);
            map.put("page",page);
            presenter.getOrderMaster(map);
            // The indicator closes when the request is sent, not when the page arrives.
            refreshLayout.finishLoadMore();
        }else{
            //结束刷新并且没有数据了
            refreshLayout.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件

        }
        if (allOrderRecyAdapter!=null){
            allOrderRecyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace orderList instead of extending it.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("type",1);
        map.put("page",page);
        presenter.getOrderMaster(map);
        refreshLayout.finishRefresh();
        if (allOrderRecyAdapter!=null){
            allOrderRecyAdapter.notifyDataSetChanged();
        }
    }




}
