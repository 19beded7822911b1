/*
 * Shows the same order rows through an AsyncListDiffer. submitList copies the caller's list and
 * hands it to the differ, which compares the old and new lists off the main thread and sends only
 * the needed inserts, removals and changes to this adapter. Rows bind through view binding. Copy
 * and take taps go to the listener given to the constructor, together with the order bound to that
 * row.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.databinding.DshitemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DshRecyAdapter2 extends RecyclerView.Adapter<DshRecyAdapter2.DshRecyViewHolder> {

    // 使用 AsyncListDiffer 来管理差异化更新
    private AsyncListDiffer<OrderMasterBean> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<OrderMasterBean>() {
        // Two entries count as the same row when their order numbers are equal, so an order keeps
        // its row, and can be shown as moved, across submissions.
        @Override
        public boolean areItemsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
            return oldItem.getOrder_sn().equals(newItem.getOrder_sn()); // 根据唯一标识判断
        }

        // Contents count as equal only when both are the very same object. A new instance with the
        // same order number, even with identical fields, is treated as changed and its row is
        // rebound.
        @Override
        public boolean areContentsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
            return oldItem == newItem;
        }
    });

    private final DshItemClickListener listener;

    public DshRecyAdapter2(DshItemClickListener listener) {
        this.listener = listener;
    }

    // 提交新的数据列表
    public void submitList(List<OrderMasterBean> dataList) {
        // 创建新的列表对象，确保数据更新生效
        List<OrderMasterBean> newList = new ArrayList<>(dataList);
        // AsyncListDiffer does nothing when handed the list instance it already holds, so this
        // copy lets a caller change its own list and submit it again.
        differ.submitList(newList);
    }

    @NonNull
    @Override
    public DshRecyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dshitem_layout, parent, false);
        return new DshRecyViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull DshRecyViewHolder holder, int position) {
        // Items are read from the differ's current list, which always matches the positions
        // RecyclerView has been told about.
        OrderMasterBean item = differ.getCurrentList().get(position);
        holder.bind(item);
        // Both click listeners are set again on every bind, so they always pass the item now at
        // this position, not one a recycled holder showed earlier.
        holder.mBinding.dshCopy.setOnClickListener(v -> listener.copy(item));
        holder.mBinding.dshTake.setOnClickListener(v -> listener.take(item));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    // ViewHolder 类
    static class DshRecyViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private DshitemLayoutBinding mBinding;
        /**
         * Held per holder and assigned on every bind before it is shown.
         */
        private String statuszt = "";

        public DshRecyViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            mBinding = DshitemLayoutBinding.bind(itemView);
            mContext = context;
        }

        // 绑定数据到视图
        private void bind(OrderMasterBean item) {
            mBinding.dshitemSn.setText(item.getOrder_sn());
            int order_status = item.getOrder_status();

            // Each show entry writes to the same views and starts a new image load into the same
            // target, so the last entry is what remains on screen.
            for (OrderMasterBean.ShowBean show : item.getShow()) {
                mBinding.dshTitle.setText(show.getTitle());
                mBinding.dshPrice.setText("￥" + show.getPrice());
                Glide.with(mContext)
                        .load(show.getDisplay_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(mBinding.dshitemImg);
            }

            // Only codes 2 to 5 map to a label; any other code shows none.
            if (order_status == 2) statuszt = "已发货";
            else if (order_status == 3) statuszt = "已完成";
            else if (order_status == 4) statuszt = "已关闭";
            else if (order_status == 5) statuszt = "已取消";
            else statuszt = "";

            mBinding.dshStatus.setText(statuszt);
        }
    }

    /**
     * Implemented by the host; each method receives the whole order from the tapped row.
     */
    public interface DshItemClickListener {
        void copy(OrderMasterBean orderMasterBean);

        void take(OrderMasterBean orderMasterBean);
    }
}
