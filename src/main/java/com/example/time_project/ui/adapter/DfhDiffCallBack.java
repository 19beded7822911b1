/*
 * DiffUtil callback for orders. Two entries are the same order when their order_sn strings are
 * equal. Their contents match only when both are the same object, so a new instance with equal
 * fields still counts as changed and is rebound.
 */
package com.example.time_project.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.example.time_project.bean.OrderMasterBean;

public class DfhDiffCallBack extends DiffUtil.ItemCallback<OrderMasterBean> {
    @Override
    public boolean areItemsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
        return oldItem.getOrder_sn() .equals( newItem.getOrder_sn());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OrderMasterBean oldItem, @NonNull OrderMasterBean newItem) {
        return oldItem == newItem;
    }
    

}
