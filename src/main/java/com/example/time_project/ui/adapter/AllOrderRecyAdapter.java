/*
 * Shows a list of orders with three row layouts, picked from each order's status.
 * `getItemViewType` turns the status into a view type, `onCreateViewHolder` inflates the matching
 * layout, and `onBindViewHolder` fills the row according to the holder class it receives. Taps go
 * to one of three listener interfaces, passing the position captured when the row was bound. The
 * `context` taken in `onCreateViewHolder` is shared with `onBindViewHolder` for Glide image
 * loading. The caller's list is held as given, so `removeData` changes it in place.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.List;

/**
 * The adapter is declared without a holder type, so `onBindViewHolder` has to cast each holder to
 * its concrete class.
 */
public class AllOrderRecyAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list as passed, not a copy; `removeData` removes entries from it
     * directly.
     */
    private final List<OrderMasterBean> data;
    /**
     * Only the unpaid-order branch writes this field; the other two branches read the status into
     * a local.
     */
    private int status;
    final int VIEW_TYPE = 3;
    /**
     * View types returned by `getItemViewType`: 0 for status 0, 2 for status 3, and 1 for every
     * other status.
     */
    final int TYPE_DFK = 0;
    final int TYPE_DFH = 1;
    final int TYPE_DSH = 2;
    /**
     * Each branch of `onBindViewHolder` has its own text field. Because these are fields, a status
     * outside 0..5 leaves the text from that branch's previous bind.
     */
    private String statuszt = "";
    private String statuszt1 = "";
    private String statuszt2= "";
    /**
     * Set in `onCreateViewHolder`. That always runs before the first bind, so Glide has a context
     * when `onBindViewHolder` uses it.
     */
    private Context context;
    /**
     * The three listeners stay null until their setters are called, and the click handlers call
     * them unchecked, so each must be set before its buttons can be tapped.
     */
    private OnItemClickListener mItemClickListener;
    private OnDshClickListener mDshClickListener;
    private OnDfhClickListener mDfhClickListener;

    public AllOrderRecyAdapter(List<OrderMasterBean> data ) {
        this.data = data;
    }

    // 返回ViewHolder 对象
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The context is refreshed on every holder creation; all holders share the same
        // RecyclerView parent.
        context = parent.getContext();
        // TYPE_DFH maps to DfhViewHolder and every other non-zero type to DshViewHolder.
        if(viewType == TYPE_DFK){
            View view = LayoutInflater.from(context).inflate(R.layout.dfkitem_layout,parent,false);
            return new DfkViewHolder(view);
        }else if (viewType == TYPE_DFH){
            View view = LayoutInflater.from(context).inflate(R.layout.dfhitem_layout,parent,false);
            return new DfhViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.dshitem_layout,parent,false);
            return new DshViewHolder(view);
        }
    }

    /**
     * Dispatches on the holder class, which follows from the view type. For example, status 3
     * becomes `TYPE_DSH`, inflates `dshitem_layout`, and lands in the `DshViewHolder` branch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DfkViewHolder) {//待付款
            DfkViewHolder myviewHolder = (DfkViewHolder) holder;
            // Every pass of the loop writes the same views, so the last `ShowBean` wins. With two
            // products, only the second is shown; an empty list leaves whatever a recycled holder
            // showed before.
            List<OrderMasterBean.ShowBean> show = data.get(position).getShow();
            for (int j = 0;j<show.size();j++){
                myviewHolder.dfk_title.setText(show.get(j).getTitle());
                myviewHolder.dfk_price.setText("￥"+show.get(j).getPrice());
                // Images are loaded with a 20-pixel corner radius applied as a bitmap transform.
                Glide.with(context).load(show.get(j).getDisplay_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(myviewHolder.dfk_img);
            }
            // Only status 0 reaches this branch, because `getItemViewType` returns `TYPE_DFK` only
            // for 0, so the chain below resolves to its first case.
            status = data.get(position).getOrder_status();
            if (status == 0) {
                statuszt = "待付款";
            }else if (status == 1) {
                statuszt = "待发货";
            }else if (status == 2) {
                statuszt = "已发货";
            }else if (status == 3) {
                statuszt = "已完成";
            }else if (status == 4) {
                statuszt = "已关闭";
            }else if (status == 5) {
                statuszt = "已取消";
            }
            // The text is only set once some status has matched, so the field's initial empty
            // value is never written.
            if (!statuszt.equals("")){
                myviewHolder.dfk_status.setText(statuszt);
            }
            // Pay and cancel both report to the same listener; the receiver tells them apart by
            // the view passed in. `position` is the index at bind time.
            myviewHolder.dfk_fukuan.setOnClickListener(new View.OnClickListener() {//付款点击事件
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position,v);
                }
            });
            myviewHolder.dfk_quxiao.setOnClickListener(new View.OnClickListener() {//取消点击事件
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position,v);
                }
            });
        }else if (holder instanceof DshViewHolder){//已完成订单
            DshViewHolder myviewHolder = (DshViewHolder) holder;
            // Only this layout shows the order number.
            myviewHolder.dshitem_sn.setText(data.get(position).getOrder_sn());
            List<OrderMasterBean.ShowBean> show = data.get(position).getShow();
            // As in the other branches, the last product in the list decides the title, price and
            // image.
            for (int j = 0;j<show.size();j++){
                myviewHolder.dsh_price.setText("￥"+show.get(j).getPrice());
                myviewHolder.dsh_title.setText(show.get(j).getTitle());
                Glide.with(context).load(show.get(j).getDisplay_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(myviewHolder.dshitem_img);
            }
            // A local that shadows the `status` field, so this branch leaves the field untouched.
            int status = data.get(position).getOrder_status();
            if (status == 0) {
                statuszt1 = "待付款";
            }else if (status == 1) {
                statuszt1 = "待发货";
            }else if (status == 2) {
                statuszt1 = "已发货";
            }else if (status == 3) {
                statuszt1 = "已完成";
            }else if (status == 4) {
                statuszt1 = "已关闭";
            }else if (status == 5) {
                statuszt1 = "已取消";
            }
            myviewHolder.dsh_status.setText(statuszt1);
            // The confirm-receipt and copy buttons both call `onItemDshClick`; the view argument
            // distinguishes them.
            myviewHolder.dsh_take.setOnClickListener(new View.OnClickListener() {//确认收货按钮点击事件
                @Override
                public void onClick(View v) {
                    mDshClickListener.onItemDshClick(position,v);
                }
            });
            myviewHolder.dsh_copy.setOnClickListener(new View.OnClickListener() {//复制按钮点击事件
                @Override
                public void onClick(View v) {
                    mDshClickListener.onItemDshClick(position,v);
                }
            });
        }else {//待发货及其他状态
            // Reached for every holder that is neither DfkViewHolder nor DshViewHolder, which means
            // status 1, 2, 4, 5 or any unknown value.
            DfhViewHolder myviewHolder = (DfhViewHolder) holder;
            // Same last-product-wins loop as in the other branches.
            List<OrderMasterBean.ShowBean> show = data.get(position).getShow();
            for (int j = 0;j<show.size();j++){
                myviewHolder.dfhitem_price.setText("￥"+show.get(j).getPrice());
                myviewHolder.dfh_title.setText(show.get(j).getTitle());
                Glide.with(context).load(show.get(j).getDisplay_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(myviewHolder.dfh_img);
            }
            // `statuszt2` keeps its last value when the status is outside 0..5, so such a row
            // shows the text from the previous bind in this branch.
            int status = data.get(position).getOrder_status();
            if (status == 0) {
                statuszt2 = "待付款";
            }else if (status == 1) {
                statuszt2 = "待发货";
            }else if (status == 2) {
                statuszt2 = "已发货";
            }else if (status == 3) {
                statuszt2 = "已完成";
            }else if (status == 4) {
                statuszt2 = "已关闭";
            }else if (status == 5) {
                statuszt2 = "已取消";
            }
            myviewHolder.dfhitem_status.setText(statuszt2);
            // The whole row is the tap target here, reported with the position from bind time.
            myviewHolder.dfh_item.setOnClickListener(new View.OnClickListener() {//待发货等订单 点击事件
                @Override
                public void onClick(View v) {
                    mDfhClickListener.onItemDfhClick(position,v);
                }
            });
        }
    }

    /**
     * Maps status to view type: 0 gives `TYPE_DFK`, 3 gives `TYPE_DSH`, and 1 and every other
     * value give `TYPE_DFH`. For example, status 4 gives type 1 and the `DfhViewHolder` layout.
     */
    @Override
    public int getItemViewType(int position) {
        int status = data.get(position).getOrder_status();
        if(status == 0){
            return TYPE_DFK;
        }else if (status == 1){
            return TYPE_DFH;
        }else if (status == 3){
            return TYPE_DSH;
        }else {
            return TYPE_DFH;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are looked up once per holder, so rebinding only sets their content.
     */
    class  DfkViewHolder extends RecyclerView.ViewHolder {
        private final ImageView dfk_img;
        private final TextView dfk_title;
        private final TextView dfk_status;
        private final TextView dfk_price;
        private final Button dfk_fukuan;//待付款付款
        private final Button dfk_quxiao;//待付款取消
        public DfkViewHolder(@NonNull View view) {
            super(view);
            dfk_img = view.findViewById(R.id.dfk_bg);
            dfk_title = view.findViewById(R.id.dfk_title);
            dfk_status = view.findViewById(R.id.dfk_status);
            dfk_price = view.findViewById(R.id.dfk_price);
            dfk_fukuan = view.findViewById(R.id.dfk_fukuan);
            dfk_quxiao = view.findViewById(R.id.dfk_quxiao);
        }
    }
    /**
     * Holder for status-3 rows; it is the only one carrying the order number and the copy control.
     */
    class  DshViewHolder extends RecyclerView.ViewHolder {
        private final TextView dshitem_sn;
        private final TextView dsh_title;
        private final TextView dsh_status;
        private final TextView dsh_price;
        private final ImageView dshitem_img;
        private final Button dsh_take;
        private final TextView dsh_copy;
        public DshViewHolder(@NonNull View view) {
            super(view);
            dshitem_sn = view.findViewById(R.id.dshitem_sn);
            dsh_title = view.findViewById(R.id.dsh_title);
            dsh_status = view.findViewById(R.id.dsh_status);
            dsh_price = view.findViewById(R.id.dsh_price);
            dshitem_img = view.findViewById(R.id.dshitem_img);
            dsh_take = view.findViewById(R.id.dsh_take);
            dsh_copy = view.findViewById(R.id.dsh_copy);
        }
    }
    /**
     * Holder for every status other than 0 and 3; the whole-row layout `dfh_item` receives the
     * tap.
     */
    class  DfhViewHolder extends RecyclerView.ViewHolder {
        private final TextView dfh_title;
        private final TextView dfhitem_status;
        private final TextView dfhitem_price;
        private final TextView all_expressage;//物流
        private final ImageView dfh_img;
        private final ShapeConstraintLayout dfh_item;
        public DfhViewHolder(@NonNull View view) {
            super(view);
            dfh_title = view.findViewById(R.id.dfh_title);
            dfhitem_status = view.findViewById(R.id.dfhitem_status);
            dfhitem_price = view.findViewById(R.id.dfhitem_price);
            dfh_img = view.findViewById(R.id.dfh_img);
            dfh_item = view.findViewById(R.id.dfh_item);
            all_expressage = view.findViewById(R.id.all_expressage);
        }
    }
    //待付款付款、取消点击事件
    public  interface OnItemClickListener{
        /**
         * Receives pay and cancel taps on unpaid rows, with the bind-time position and the tapped
         * button.
         */
        void onItemClick(int position, View view);
    }
    public void setOnItemClickListener(AllOrderRecyAdapter.OnItemClickListener listener){
        this.mItemClickListener= listener;
    }
    //待收货点击事件
    public  interface OnDshClickListener{
        /**
         * Receives confirm-receipt and copy taps from status-3 rows.
         */
        void onItemDshClick(int position, View view);
    }
    public void setOnDshClickListener(AllOrderRecyAdapter.OnDshClickListener listener){
        this.mDshClickListener= listener;
    }
    //待发货等订单 点击事件
    public  interface OnDfhClickListener{
        /**
         * Receives whole-row taps from rows using the `DfhViewHolder` layout.
         */
        void onItemDfhClick(int position, View view);
    }
    public void setOnDfhClickListener(AllOrderRecyAdapter.OnDfhClickListener listener){
        this.mDfhClickListener= listener;
    }
    // 适配器 移除指定 item
    public void removeData(int position){
        // Removes by index from the shared list. An index outside the list throws before any
        // notification is sent.
        data.remove(position);
        // After the removal animation is queued, `notifyDataSetChanged` rebinds every row so the
        // click handlers capture the shifted positions.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

}
