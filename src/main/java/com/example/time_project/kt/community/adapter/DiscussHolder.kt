/*
 * Fills one discussion row of a RecyclerView from a DiscussData item. The author's photo loads
 * through Glide with the logo as its placeholder and error image. The name, content and creation
 * time are written as text.
 */
package com.example.time_project.kt.community.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.time_project.R
import com.example.time_project.databinding.ItemDicussBinding
import com.example.time_project.kt.community.bean.DiscussData

class DiscussHolder(private val context: Context, private val binding: ItemDicussBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The same binding that was passed to the constructor, exposed so code outside the holder can
     * reach the row's views.
     */
    val mBinding = binding

    fun bind(item: DiscussData) {
        val options = RequestOptions()
            .centerCrop()
            .error(R.mipmap.logo_pic)
            .placeholder(R.mipmap.logo_pic)
        // Head image and name come from the user; without one the logo and no name show.
        item.user?.let { user ->
            Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(user.photo)
                .into(mBinding.ivSqHead)
            mBinding.tvDisName.text = user.name
        } ?: run {
            // Cancelling any Glide load still pending on this reused view stops an earlier
            // author's photo from replacing the logo afterwards.
            Glide.with(context).clear(mBinding.ivSqHead)
            mBinding.ivSqHead.setImageResource(R.mipmap.logo_pic)
            // Cleared because a recycled row would otherwise keep showing the previous author's
            // name.
            mBinding.tvDisName.text = null
        }
        mBinding.tvDicussContent.text = item.content
        mBinding.tvCreateAt.text = item.createdAt
    }

}
