/*
 * Fills one community list row from a CommunityB and sends its taps to an ItemClickListener. bind
 * stores the item, sets the text, and loads the picture and the avatar through Glide. It sets the
 * click handlers again on every call, so a recycled holder acts on the item it was last bound to.
 */
package com.example.time_project.kt.community

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.time_project.R
import com.example.time_project.databinding.ItemShequBinding
import com.example.time_project.kt.community.bean.CommunityB
import com.example.time_project.kt.community.bean.User

class CommunityViewHolder(context: Context, itemShequBinding: ItemShequBinding,
                          itemClickListener: ItemClickListener
                          ) :
        RecyclerView.ViewHolder(itemShequBinding.root) {
    val binding: ItemShequBinding = itemShequBinding
    private val clickListener: ItemClickListener = itemClickListener
    private val mcontext: Context = context
    private lateinit var communityB: CommunityB

    fun bind(communityB: CommunityB) {
        this.communityB = communityB
        binding.tvSqContent.text = communityB.content
        // frame(2000000) asks Glide for the video frame at 2,000,000 microseconds, two seconds in,
        // when url points to a video. R.drawable.aa shows while loading and on error.
        val options = RequestOptions()
                .frame(2000000)
                .centerCrop()
                .error(R.drawable.aa)
                .placeholder(R.drawable.aa)
        Glide.with(mcontext).setDefaultRequestOptions(options).load(communityB.url).into(binding.ivSqPic)
        binding.tvDicussCount.text = communityB.touchCount.toString()
        binding.tvLikeCount.text = communityB.commentCount.toString()
        // user may be null. The safe calls then leave the name empty and leave Glide with a null
        // source, which ends on logo_pic.
        val user: User? = communityB.user
        binding.tvSqName.text = user?.name
        val headOptions = RequestOptions()
                .centerCrop()
                .error(R.mipmap.logo_pic)
                .placeholder(R.mipmap.logo_pic)
        Glide.with(mcontext).setDefaultRequestOptions(headOptions).load(user?.photo).into(binding.ivSqHead)
        // Type 1 hides the play icon; every other value, 0 included, shows it.
        if (communityB.type == 1) {
            binding.ivSqPlay.visibility = View.GONE
        } else {
            binding.ivSqPlay.visibility = View.VISIBLE
        }
        binding.ivDicuss.setOnClickListener {
            // The handler sends the id as a string, together with the item's touchFlag as it was
            // when bind ran.
            clickListener.like(communityB.id.toString(), communityB.touchFlag)
        }
        // Any nonzero touchFlag, not only 1, marks the icon as selected.
        binding.ivDicuss.isSelected = communityB.touchFlag != 0
        // The content, picture and play icon share one handler, so a tap on any of the three opens
        // the same item.
        var clickableViews :Array<View> = arrayOf(binding.tvSqContent, binding.ivSqPic, binding.ivSqPlay)
        for (view in clickableViews) {
            view.setOnClickListener {
                clickListener.onItemClick(communityB)
            }
        }
    }


}
