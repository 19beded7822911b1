/*
 * Shows every order in one row layout through a `ListAdapter` that diffs submitted lists with
 * `AllOrderDiffCallBack`. On bind, each row hides its status-dependent sections, then shows the
 * ones its status needs, and runs a per-second countdown for unpaid orders. Each countdown is
 * measured from the adapter's creation time `tempTime`. Started timers are collected in
 * `timerArray` so `cancelAllTimers` can stop them. `removeData` edits the list held from the
 * constructor and submits a copy of it, because `ListAdapter` ignores the same list instance.
 */
package com.example.time_project.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.utils.DateUtil;
import com.example.time_project.utils.NoDoubleClickListener;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from `getItem`, which reads the list last passed to `submitList`, not the `data` field
 * directly.
 */
public class AllOrderRecyAdapter2 extends ListAdapter<OrderMasterBean, RecyclerView.ViewHolder> {
    /**
     * The list given to the constructor; it is not submitted there, so rows appear only after
     * `submitList` is called. `removeData` removes from it and submits copies.
     */
    private ArrayList<OrderMasterBean> data;
    private int status;
    final int VIEW_TYPE = 3;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    private String statuszt = "";
    private String statuszt1 = "";
    private String statuszt2= "";

    /**
     * `showCloseTime` subtracts the time since this moment from each order's close time to get the
     * countdown length.
     */
    private long tempTime;// 适配器创建时的毫秒数
    /**
     * Keyed by each timer's hashCode, so every started timer stays reachable after its holder
     * moves on to another order.
     */
    private SparseArray<CountDownTimer> timerArray;
    private Context context;
    private OnItemClickListener mItemClickListener;
    private OnDshClickListener mDshClickListener;
    private OnDfhClickListener mDfhClickListener;

    public AllOrderRecyAdapter2(ArrayList<OrderMasterBean> data ) {//参数DiffUtil的自定义一个对象
        // `AllOrderDiffCallBack` decides which rows are kept, moved or rebound when a new list is
        // submitted.
        super(  new AllOrderDiffCallBack());
        this.data = data;
        tempTime = System.currentTimeMillis();
        timerArray = new SparseArray<>();
    }

    // 返回ViewHolder 对象
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        context = parent.getContext();
        // One layout serves every row; `getItemViewType` is not overridden, so the view type is
        // always the default.
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item is looked up by the holder's current absolute position rather than the
        // `position` parameter; the `SuppressLint` annotation marks that parameter as not relied
        // on.
        int mPosition = holder.getAbsoluteAdapterPosition();
        OrderMasterBean item = getItem(mPosition);
        // Always true here, since `onCreateViewHolder` only creates `MyViewHolder`.
        if(holder instanceof MyViewHolder) {//待付款
            MyViewHolder myviewHolder = (MyViewHolder) holder;
            // Each pass overwrites the same views, so the last product in the list is the one
            // shown.
            List<OrderMasterBean.ShowBean> show = item.getShow();
            for (int j = 0;j<show.size();j++){
                myviewHolder.dfk_title.setText(show.get(j).getTitle());
                myviewHolder.dfk_price.setText("￥"+show.get(j).getPrice());
                Glide.with(context).load(show.get(j).getDisplay_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(myviewHolder.dfk_img);
            }
            // Stored in the adapter-wide field, so after binding it holds the status of the most
            // recently bound row.
            status = item.getOrder_status();
            // A recycled holder may have shown another order: its timer is stopped and the views
            // that depend on the status go back to hidden before the cases turn theirs on.
            if (myviewHolder.timer != null) {
                myviewHolder.timer.cancel();
            }
            myviewHolder.all_expressage.setVisibility(View.GONE);
            myviewHolder.layout_dfk_operation.setVisibility(View.GONE);
            myviewHolder.dfk_time.setVisibility(View.GONE);
            myviewHolder.all_take.setVisibility(View.GONE);
            // Each status turns on its own sections. For example, 0 shows the actions and the
            // countdown, 1 and 3 show the logistics view, and 2 shows the finish button. 4, 5 and
            // 6 only set the text, and any other value shows empty text.
            switch (status){
                case 0://待付款
                    statuszt = "待付款";
                    myviewHolder.all_expressage.setVisibility(View.GONE);//隐藏物流
                    myviewHolder.layout_dfk_operation.setVisibility(View.VISIBLE);//显示操作
                    myviewHolder.dfk_time.setVisibility(View.VISIBLE);//显示时间
                    // Only status 0 starts a countdown; every other status leaves `dfk_time`
                    // hidden.
                    showCloseTime(item,myviewHolder);
                    break;
                case 1://发货
                    myviewHolder.all_expressage.setVisibility(View.VISIBLE);
                    statuszt = "待发货";
                    break;
                case 2://确认
                    myviewHolder.all_take.setVisibility(View.VISIBLE);
                    statuszt = "已发货";
                    break;
                case 3://已完成
                    statuszt = "已完成";
                    myviewHolder.all_expressage.setVisibility(View.VISIBLE);
                    break;
                case 4://已关闭
                    statuszt = "已关闭";
                    break;
                case 5://已取消
                    statuszt = "已取消";
                    break;
                case 6://部分发货
                    statuszt = "部分发货";
                    break;
                default:
                    statuszt = "";
            }
            myviewHolder.dfk_status.setText(statuszt);
            myviewHolder.dfk_fukuan.setOnClickListener(new NoDoubleClickListener() {//付款点击事件
                @Override
                public void onNoDoubleClick(View v) {
                    // The position is read at tap time: rows above may have been removed since the
                    // bind. OnItemClickListener must be set before the first tap.
                    mItemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(),v);
                }
            });
            myviewHolder.dfk_quxiao.setOnClickListener(new NoDoubleClickListener() {//取消点击事件
                @Override
                protected void onNoDoubleClick(View v) {
                    mItemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(),v);
                }
            });
            myviewHolder.all_take.setOnClickListener(new NoDoubleClickListener() {//去完成
                @Override
                protected void onNoDoubleClick(View v) {
                    mDshClickListener.onItemDshClick(holder.getAbsoluteAdapterPosition(),v);
                }
            });
            // `item` is captured at bind time, so the row forwards taps only if that order's
            // status was 1 when bound.
            myviewHolder.item_all_order.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (item.getOrder_status() ==1){
                        mDfhClickListener.onItemDfhClick(holder.getAbsoluteAdapterPosition(),v);
                    }
                }
            });
        }
    }
    /**
     * Works out how long the unpaid order still has and counts it down in `dfk_time`. For example,
     * if `getTimeByDate` yields 3,600,000 and the adapter was created 600,000 ms ago, the timer
     * runs for 3,000,000 ms.
     */
    private void showCloseTime(OrderMasterBean item,MyViewHolder myviewHolder){
        // Cancelling first means a holder never drives two timers into the same text view.
        if (myviewHolder.timer != null) {
            myviewHolder.timer.cancel();
        }
        long inActiveTime = System.currentTimeMillis();//当前时间
        long sbTime = inActiveTime - tempTime;//适配器创建至今经过的时间（毫秒）
        long jsqTime = DateUtil.getTimeByDate(item.getClose_time())-sbTime;//计算的本地 时间结果倒计时
        // At zero or below, no timer starts and the text shows all zeros.
        if (jsqTime>0){
            // Ticks every 1000 ms; each tick rewrites the text from the milliseconds left.
            myviewHolder.timer = new CountDownTimer( //注意:这里的参数是毫秒数
                    jsqTime,
                    1000
            ) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // This local shadows the adapter's `tempTime` field and is only the remainder
                    // during the breakdown.
                    long tempTime = millisUntilFinished;
                    // Peels off days, hours, minutes and seconds in turn. For example, 90,061,000
                    // ms gives 1 day, 1 h, 1 min and 1 s. Days are left out of the text, which
                    // reads 剩余1小时1分钟1秒.
                    long day =  tempTime/(1000 * 60 * 60 * 24);
                    tempTime = tempTime - day * (1000 * 60 * 60 * 24);
                    long hour =  tempTime /(1000 * 60 * 60);
                    tempTime = tempTime - hour * 1000 * 60 * 60;
                    long minute =  tempTime/(1000 * 60);
                    tempTime = tempTime - minute * 1000 * 60;
                    long second = tempTime / 1000;
                    myviewHolder.dfk_time.setText("剩余"+hour + "小时" + minute + "分钟" + second + "秒");
                }

                @Override
                public void onFinish() {
                    // The text keeps whatever the last tick wrote.
                    cancel();
                }
            }.start();
            // Every started timer is kept here, keyed by its hashCode, so cancelAllTimers can stop
            // it after the holder is rebound.
            timerArray.put(myviewHolder.timer.hashCode(), myviewHolder.timer);
        }else {
            myviewHolder.dfk_time.setText("剩余"+0 + "小时" + 0 + "分钟" + 0 + "秒");
        }
    }

    /**
     * Holds the view references plus the countdown currently bound to this row.
     */
    class  MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView dfk_img;
        private final TextView dfk_title;
        private final TextView dfk_status;
        private final TextView dfk_price;
        private final Button dfk_fukuan;//待付款付款
        private final Button dfk_quxiao;//待付款取消
        private final TextView all_expressage;//物流
        private final ShapeButton all_take;//去完成
        private final ShapeConstraintLayout item_all_order;//点击事件

        private final LinearLayout layout_dfk_operation;//操作按钮
        private final TextView dfk_time;
        /**
         * The countdown currently tied to this holder; a bind or `showCloseTime` cancels it before
         * starting another.
         */
        private CountDownTimer timer;


        public MyViewHolder(@NonNull View view) {
            super(view);
            dfk_img = view.findViewById(R.id.dfk_bg);
            dfk_title = view.findViewById(R.id.dfk_title);
            dfk_status = view.findViewById(R.id.dfk_status);
            dfk_price = view.findViewById(R.id.dfk_price);
            dfk_fukuan = view.findViewById(R.id.dfk_fukuan);
            dfk_quxiao = view.findViewById(R.id.dfk_quxiao);
            all_expressage = view.findViewById(R.id.all_expressage);
            all_take = view.findViewById(R.id.all_take);
            item_all_order = view.findViewById(R.id.item_all_order);
            layout_dfk_operation=view.findViewById(R.id.layout_dfk_operation);
            dfk_time=view.findViewById(R.id.dfk_time);
        }
    }
    //待付款付款、取消点击事件
    public  interface OnItemClickListener{
        /**
         * Receives pay and cancel taps with the holder's position at tap time.
         */
        void onItemClick(int position, View view);
    }
    /**
     * Must be set before pay or cancel can be tapped, since the handlers call it unchecked.
     */
    public void setOnItemClickListener(AllOrderRecyAdapter2.OnItemClickListener listener){
        this.mItemClickListener= listener;
    }
    //待收货点击事件
    public  interface OnDshClickListener{
        /**
         * Receives taps on the finish button, shown for status 2.
         */
        void onItemDshClick(int position, View view);
    }
    /**
     * Must be set before the finish button can be tapped.
     */
    public void setOnDshClickListener(AllOrderRecyAdapter2.OnDshClickListener listener){
        this.mDshClickListener= listener;
    }
    //待发货 点击事件
    public  interface OnDfhClickListener{
        /**
         * Receives row taps, forwarded only for orders bound with status 1.
         */
        void onItemDfhClick(int position, View view);
    }
    /**
     * Must be set before a status-1 row can be tapped.
     */
    public void setOnDfhClickListener(AllOrderRecyAdapter2.OnDfhClickListener listener){
        this.mDfhClickListener= listener;
    }
    /**
     * Stops every timer this adapter started; the owning screen calls it when it is destroyed.
     */
    public void cancelAllTimers() {
        // Entries are never removed from the array, so it also visits timers that rebinding
        // already cancelled; cancelling those again has no effect.
        for (int i = 0; i < timerArray.size(); i++) {
            timerArray.valueAt(i).cancel();
        }
    }

    // 适配器 移除指定 item
    public void removeData(int position){
        // Removes by index from the locally held list; an index outside it throws before anything
        // is submitted.
        data.remove(position);
        // 提交新的列表实例，同一实例会被ListAdapter忽略
        submitList(new ArrayList<>(data));
    }



}
