/*
 * Banner adapter for Group entries that inflates the same item_pintuan layout as
 * PinTuanBannerAdapter. It binds through TopLineViewHolder, which takes no click listener or
 * context.
 */
package com.example.time_project.kt.group.adpater

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.time_project.R
import com.example.time_project.databinding.ItemPintuanBinding
import com.example.time_project.kt.group.bean.Group
import com.youth.banner.adapter.BannerAdapter

class TopLineAdpter(datas: List<Group>)
    :BannerAdapter<Group,TopLineViewHolder>(datas){
    override fun onBindView(holder: TopLineViewHolder, data: Group, position: Int, size: Int) {
        holder.bind(data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopLineViewHolder {
        // Inflating against the parent with attachToRoot false gives the view its layout params
        // without attaching it.
        val view= LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pintuan,parent,false)

        return TopLineViewHolder(
            ItemPintuanBinding.bind(view)
        )
    }
}
