/*
 * Lists GoodsBean items through ListAdapter, comparing submitted lists with DiffUtilCallBack. Each
 * new row gets its own ItemProductBinding and a GoodsViewHolder that shares the one click listener
 * given to this adapter.
 */
package com.example.time_project.kt.group.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.time_project.databinding.ItemProductBinding
import com.example.time_project.kt.group.bean.GoodsBean

/**
 * 拼团商品列表Adapter
 */
class GoodsListAdapter(private val clickListener: GoodsClickListener) :
    ListAdapter<GoodsBean, GoodsViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same clickListener instance, so all rows report taps to one
        // place.
        return GoodsViewHolder(parent.context, binding, clickListener)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
