/*
 * Shows one group-buy entry. It fills in the organiser's avatar and name when a user is present,
 * and shows the remaining headcount and close time as labelled text. Its buy button hands the
 * Group to the listener.
 */
package com.example.time_project.kt.group.adpater

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.time_project.databinding.ItemPintuanBinding
import com.example.time_project.kt.group.bean.Group

class PinTuanViewHolder(context: Context,binding:ItemPintuanBinding,listener:PinTuanClickListener):RecyclerView.ViewHolder(binding.root) {
    private val mBinding=binding
    private val mContext=context
    private val mListener=listener

    fun bind(group: Group?) {
        // A null group leaves the view untouched, so the row keeps whatever the previous bind
        // wrote.
        if(group!=null) {
            var user=group.user
            if(user!=null) {
                // A missing photo or name falls back to an empty string.
                var photo=user.photo?:""
                Glide.with(mContext)
                    .load(photo)
                    .into(mBinding.pintuanHead)
                mBinding.pintuanName.text=user.name?:""
            }
            mBinding.pintuanCount.text = "还差${group.groupPopulation}人成团"
            mBinding.pintuanClose.text = "剩余${group.closeTime}"
            mBinding.pintuanBuy.setOnClickListener {
                mListener.toPinTuan(group)
            }
        }
    }

    interface PinTuanClickListener {
        fun toPinTuan(group: Group)
    }
}
