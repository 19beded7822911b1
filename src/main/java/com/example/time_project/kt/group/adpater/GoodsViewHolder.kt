/*
 * Fills one product row from a GoodsBean: the group price with a suffix label, the name, and an
 * image that Glide loads as a bitmap. Taps on the row are passed to the click listener.
 */
package com.example.time_project.kt.group.adpater

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.time_project.databinding.ItemProductBinding
import com.example.time_project.kt.group.bean.GoodsBean

class GoodsViewHolder(context: Context, binding: ItemProductBinding, clickListener: GoodsClickListener) : RecyclerView.ViewHolder(binding.root) {
    private val mContext = context
    private var mBean: GoodsBean? = null
    private val mBinding = binding
    private val mClickListener=clickListener
    fun bind(bean: GoodsBean) {
        mBean = bean
        bean?.let {
            mBinding.tvProductPrice02.text = "${it.groupPrice}拼团价"
            mBinding.tvProductTitle.text = it.name
            Glide.with(mContext)
                .asBitmap()
                .load(it.displayImage)
                .into(mBinding.ivProduct)
        }
        // The click handler is set again on every bind, so a recycled row always reports the bean
        // it currently shows.
        mBinding.root.setOnClickListener {
            mClickListener.itemClick(bean)
        }
    }
}
