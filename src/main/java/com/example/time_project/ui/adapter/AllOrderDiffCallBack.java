/*
 * Compares two orders for the list's diffing: rows are the same order when `equals` says so, and
 * need a rebind only when the order status changed.
 */
package com.example.time_project.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.example.time_project.bean.OrderMasterBean;

public class AllOrderDiffCallBack extends DiffUtil.ItemCallback<OrderMasterBean> {
    @Override
    public boolean areItemsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
        // Row identity rests entirely on `OrderMasterBean.equals`.
        return oldItem.equals(newItem);
    }
    /**
     * 订单状态相同即视为内容相同
     */
    @Override
    public boolean areContentsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
        return oldItem.getOrder_status()==newItem.getOrder_status();
    }
}
