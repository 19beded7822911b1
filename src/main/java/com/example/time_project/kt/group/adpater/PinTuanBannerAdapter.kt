/*
 * Feeds a list of Group entries to a banner carousel. Each page inflates the item_pintuan layout
 * and wraps it in a PinTuanViewHolder that shares the adapter's click listener. The page is
 * rebound with its Group whenever it is shown.
 */
package com.example.time_project.kt.group.adpater

import android.view.ViewGroup

import com.example.time_project.R
import com.example.time_project.databinding.ItemPintuanBinding
import com.example.time_project.kt.group.bean.Group
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class PinTuanBannerAdapter(datas: List<Group>,private val listener:PinTuanViewHolder.PinTuanClickListener)
    :BannerAdapter<Group,PinTuanViewHolder>(datas){
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PinTuanViewHolder {
        val view=BannerUtils.getView(parent,R.layout.item_pintuan)
        return PinTuanViewHolder(
            context = parent.context,ItemPintuanBinding.bind(view),listener)
    }

    /**
     * Position and size are ignored, so binding depends only on the Group.
     */
    override fun onBindView(holder: PinTuanViewHolder, data: Group, position: Int, size: Int) {
        holder.bind(data)
    }
}
