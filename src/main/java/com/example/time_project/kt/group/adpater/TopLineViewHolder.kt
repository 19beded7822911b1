/*
 * Binds a Group to the item_pintuan layout. Unlike PinTuanViewHolder, it shows lastPopulation as a
 * bare number and closeTime without a label.
 */
package com.example.time_project.kt.group.adpater

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.time_project.databinding.ItemPintuanBinding
import com.example.time_project.kt.group.bean.Group

class TopLineViewHolder(val mBinding:ItemPintuanBinding):RecyclerView.ViewHolder(mBinding.root) {
    fun bind(group: Group) {
        var user=group.user
        // Without a user, the name and avatar keep the values from the row's previous bind.
        user?.let{
            mBinding.pintuanName.text=it.name
            Glide.with(mBinding.root)
                .load(it.photo)
                .into(mBinding.pintuanHead)
        }
        mBinding.pintuanCount.text="${group.lastPopulation}"
        mBinding.pintuanClose.text = group.closeTime
    }
}
