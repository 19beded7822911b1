/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list and lets each row be paid,
 * cancelled, confirmed as received, copied or opened. initData and the refresh and load-more
 * callbacks send the access token, type 1 and a page number to OrderPresenter.getOrderMasterPage.
 * showOrderMasterBean takes each page, fills orderList and the adapter, and wires the row click
 * listeners. A row click stores the order number in order_sn, and for cancel or take-delivery also
 * the row index in positions. A dialog then sends the request, and showCancelBean or
 * showConFirmBean removes that row and posts 1000 on the "dfk" LiveEventBus channel.
 */
package com.example.time_project.ui.fragment.ordertab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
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
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.ui.activity.order.OrderDfkActivity;
import com.example.time_project.ui.activity.order.OrderYzfActivity;
import com.example.time_project.ui.adapter.AllOrderRecyAdapter2;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the presenter's view (OrderContract.View) and as the SmartRefreshLayout listener;
 * of the contract callbacks, only the order page, confirm, cancel and error results do anything
 * here.
 */
public class AllOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener {
    private RecyclerView all_recy;
    private  String token;
    private  AllOrderRecyAdapter2 allOrderRecyAdapter;
    private LinearLayout all_lin;
    private Button go_home;
    /**
     * Order number of the row clicked last; both dialogs send this field, so the row click must
     * set it before either dialog opens.
     */
    private  String order_sn;
    /**
     * Adapter index of the row to remove when a confirm or cancel succeeds; only the pay, cancel
     * and take-delivery buttons set it.
     */
    private  int positions;
    /**
     * Page requested last, starting at 1; showOrderMasterBean compares it with 1 to choose between
     * starting the list over and appending.
     */
    int page = 1;
    /**
     * Page count read from the latest non-empty response; it is 0 until one arrives, so a
     * load-more before then goes straight to the no-more-data branch (page 1 < 0 is false).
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
        // Leaves the order list for MainActivity2 and finishes the host activity, so back does not
        // return to it.
        go_home.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(getContext(), MainActivity2.class));
                requireActivity().finish();
            }
        });
        // This fragment receives both pull-to-refresh and load-more events.
        allorder_refreshLayout.setOnRefreshLoadMoreListener(this);
        all_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The token comes from shared preferences; when none is stored, the empty default is still
        // sent with every request.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        // onRefresh and onLoadMore send the same type 1 with their page requests.
        map.put("type",1);
        map.put("page",page);
        presenter.getOrderMasterPage(map);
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

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> orderMasterBean) {
        // showError is called on success as well as in showDataError, pairing with the showLoading
        // calls made before requests.
        showError();
        // An empty response hides the list and shows the all_lin placeholder with its go_home
        // button.
        if (orderMasterBean.size()==0){
            all_lin.setVisibility(View.VISIBLE);
            allorder_refreshLayout.setVisibility(View.GONE);
        }else {
            allorder_refreshLayout.setVisibility(View.VISIBLE);
            all_lin.setVisibility(View.GONE);
            // The page count is read from the first order of the page; e.g. a page_count of 3 lets
            // load-more go on to fetch pages 2 and 3.
            pageTotal = orderMasterBean.get(0).getPage_count();
            // Page 1 (the first load or a refresh) starts the list again; later pages are appended
            // to it, and the one adapter shows them all.
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(orderMasterBean);
            // The adapter is built once, on the first non-empty page, and is reused for later
            // pages and refreshes.
            if (allOrderRecyAdapter == null) {
                allOrderRecyAdapter=new AllOrderRecyAdapter2(orderList);
                all_recy.setAdapter(allOrderRecyAdapter);
            }
            // A new ArrayList copy is submitted, so later changes to orderList do not change the
            // list object passed here.
            allOrderRecyAdapter.submitList(new ArrayList<>(orderList));
            // The handlers read orderList when clicked, not when set, so they also cover rows from
            // pages appended afterwards.
            allOrderRecyAdapter.setOnItemClickListener(new AllOrderRecyAdapter2.OnItemClickListener(){
                @Override
                public void onItemClick(int position, View view) {
                    // Rows are looked up in the list of all loaded pages. order_sn is kept in a
                    // field because the dialogs read it later.
                    order_sn = orderList.get(position).getOrder_sn();
                    switch (view.getId()){
                        // Pay opens OrderDfkActivity for this order with type "1".
                        case R.id.dfk_fukuan:
                            positions=position;
                            Intent intent = new Intent(getContext(), OrderDfkActivity.class);
                            intent.putExtra("ordersn",order_sn);
                            intent.putExtra("type","1");
                            startActivity(intent);
                            break;
                        // Cancel asks for confirmation first; showCancelDialog sends the request.
                        case R.id.dfk_quxiao:
                            positions=position;
                            showCancelDialog();
                            break;
                    }
                }
            });

            allOrderRecyAdapter.setOnDshClickListener(new AllOrderRecyAdapter2.OnDshClickListener(){

                @Override
                public void onItemDshClick(int position, View view) {
                    order_sn = orderList.get(position).getOrder_sn();
                    switch (view.getId()){
                        // Take-delivery asks for confirmation first; showConFirmDialog sends the
                        // request.
                        case R.id.all_take:
                            positions=position;
                            showConFirmDialog();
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

            // The screen opened depends on order_status: 0 opens OrderDfkActivity, any other value
            // opens OrderYzfActivity; e.g. status 2 opens OrderYzfActivity.
            allOrderRecyAdapter.setOnDfhClickListener((position, view) -> {
                order_sn = orderList.get(position).getOrder_sn();
                Intent intent;
                if (orderList.get(position).getOrder_status()==0){
                    intent = new Intent(getContext(), OrderDfkActivity.class);
                }else {
                    intent = new Intent(getContext(), OrderYzfActivity.class);
                }
                intent.putExtra("ordersn",order_sn);
                intent.putExtra("type","1");
                startActivity(intent);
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
        // Removes the row recorded in positions when the dialog was opened; the confirm string
        // itself is not read.
        allOrderRecyAdapter.removeData(positions);
        // Posts 1000 on the "dfk" channel for any subscriber of that channel; nothing in this
        // class reads it.
        LiveEventBus.get("dfk").post(1000);
    }

    @Override
    public void showCancelBean(String cancel) {
        showError();
        // A successful cancel is handled like a confirm: the recorded row goes and the same "dfk"
        // event is posted.
        allOrderRecyAdapter.removeData(positions);
        LiveEventBus.get("dfk").post(1000);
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

    /**
     * Load-more request. On the last page it only tells the layout there is no more data, as the
     * loaded pages are all shown already.
     */
    @Override
    public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
        // Example: with pageTotal 3, calls made at page 1 and page 2 request pages 2 and 3; the
        // next call takes the else branch.
        if (page<pageTotal){
            page = page + 1;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token",token);
            map.put("type",1);
            map.put("page",page);
            presenter.getOrderMasterPage(map);
            // The load-more indicator closes as soon as the request is sent, before the page
            // arrives.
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
        // Resetting to page 1 makes showOrderMasterBean clear orderList before it adds the fresh
        // rows.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("type",1);
        map.put("page",page);
        presenter.getOrderMasterPage(map);
        refreshLayout.finishRefresh();
        if (allOrderRecyAdapter!=null){
            allOrderRecyAdapter.notifyDataSetChanged();
        }
    }

    //显示确定收货对话框
    private void showConFirmDialog() {
        // Each call builds a new popup from the dilaog_order layout and replaces its text with the
        // take-delivery question.
        BasePopWindow inviteDialog = new BasePopWindow(this);
        View contentView = inviteDialog.createPopupById(R.layout.dilaog_order);
        TextView dialog_order_content = contentView.findViewById(R.id.dialog_order_content);
        dialog_order_content.setText("是否确定收货？");
        ShapeButton btnCancelNo = contentView.findViewById(R.id.btn_cancel_no);
        btnCancelNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                inviteDialog.dismiss();
            }
        });
        ShapeButton btnCancelYes = contentView.findViewById(R.id.btn_cancel_yes);
        btnCancelYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Loading is shown before this request; the cancel dialog sends its request
                // without it.
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("orderSn", order_sn);
                // Unlike the cancel request, confirm also carries type "1" next to the token and
                // order number.
                map.put("type","1");
                presenter.getConFirm(map);
                inviteDialog.dismiss();
            }
        });

        inviteDialog.setContentView(contentView);//填充布局
        inviteDialog.setBackPressEnable(true);//返回键是否可用
        inviteDialog.setPopupGravity(Gravity.CENTER);//弹出框呈现在中心位置
        inviteDialog.setOutSideTouchable(true);//外层是否可点
        inviteDialog.setOutSideTouchable(true);//外层是否可触摸
        inviteDialog.showPopupWindow();
    }

    //显示取消订单对话框
    private void showCancelDialog() {
        // Uses the same dilaog_order layout but leaves its text as the layout defines it.
        BasePopWindow inviteDialog = new BasePopWindow(this);
        View contentView = inviteDialog.createPopupById(R.layout.dilaog_order);
        ShapeButton btnCancelNo = contentView.findViewById(R.id.btn_cancel_no);
        btnCancelNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                inviteDialog.dismiss();
            }
        });
        ShapeButton btnCancelYes = contentView.findViewById(R.id.btn_cancel_yes);
        btnCancelYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The request carries only the token and the order number that the row click
                // stored.
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("orderSn", order_sn);
                presenter.getCancel(map);
                inviteDialog.dismiss();
            }
        });

        inviteDialog.setContentView(contentView);//填充布局
        inviteDialog.setBackPressEnable(true);//返回键是否可用
        inviteDialog.setPopupGravity(Gravity.CENTER);//弹出框呈现在中心位置
        inviteDialog.setOutSideTouchable(true);//外层是否可点
        inviteDialog.setOutSideTouchable(true);//外层是否可触摸
        inviteDialog.showPopupWindow();
    }






}
