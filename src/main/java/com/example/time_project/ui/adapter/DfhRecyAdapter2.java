/*
 * Plain RecyclerView adapter for the same order rows, backed by an AsyncListDiffer. submitList
 * copies the incoming list and hands it to the differ, which works out the changes off the main
 * thread and sends the item notifications to this adapter. onBindViewHolder and getItemCount both
 * read the differ's current list, so the list the adapter shows always comes from it. Each row's
 * click passes its bound order to the DfhItemClickListener through a NoDoubleClickListener.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.databinding.DfhitemLayoutBinding;
import com.example.time_project.listener.DfhItemClickListener;
import com.example.time_project.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class DfhRecyAdapter2 extends RecyclerView.Adapter<DfhRecyAdapter2.DfhViewHolder> {


    private DfhItemClickListener dfhItemClickListener;

    public DfhRecyAdapter2(DfhItemClickListener dfhItemClickListener) {

        this.dfhItemClickListener=dfhItemClickListener;
    }

    /**
     * Same rules as DfhDiffCallBack: equal order_sn means the same row, and contents match only
     * for the identical object. A resubmitted order object is therefore always rebound.
     */
    private AsyncListDiffer<OrderMasterBean> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<OrderMasterBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
            return oldItem.getOrder_sn().equals(newItem.getOrder_sn());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
            return oldItem == newItem;
        }
    });

    @NonNull
    @Override
    public DfhViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dfhitem_layout, parent, false);

        // The parent's context is kept in the holder for Glide loads during bind.
        return new DfhViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull DfhViewHolder holder, int position) {
        OrderMasterBean orderBeans = differ.getCurrentList().get(position);
        holder.bind(orderBeans);

    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void submitList(@Nullable List<OrderMasterBean> newOrderBeans) {
        // AsyncListDiffer does nothing when it is given the same list instance it already holds.
        // Copying makes sure a caller that changes and resubmits its own list still gets a diff.
        ArrayList<OrderMasterBean> list = new ArrayList<>(newOrderBeans);
        differ.submitList(list);
    }

    class DfhViewHolder extends RecyclerView.ViewHolder {
        private DfhitemLayoutBinding mBinding;
        private Context mContext;


        public DfhViewHolder(Context mContext,@NonNull View itemView) {
            super(itemView);
            this.mContext = mContext;
            mBinding = DfhitemLayoutBinding.bind(itemView);
        }

        public void bind(OrderMasterBean orderBeans) {
            List<OrderMasterBean.ShowBean> show =orderBeans.getShow();

            // Every entry writes to the same views, so the last entry in show is what the row
            // displays.
            for (OrderMasterBean.ShowBean bean : show) {

                mBinding.dfhTitle.setText(bean.getTitle());
                mBinding.dfhitemPrice.setText("￥" + bean.getPrice());
                Glide.with(mContext).load(bean.getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(mBinding. dfhImg);
            }
            mBinding.allExpressage.setVisibility(View.GONE);
            
            // Only order_status 1 has a status text here; other rows show none.
            if (orderBeans.getOrder_status() == 1) {
                mBinding.dfhitemStatus.setText("待发货");

            } else {
                mBinding.dfhitemStatus.setText("");
            }
            // The listener is replaced on every bind, so a click reports the order this holder
            // currently shows.
            mBinding.dfhItem.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dfhItemClickListener.dfhClick(orderBeans);

                }
            });

        }
    }

}
