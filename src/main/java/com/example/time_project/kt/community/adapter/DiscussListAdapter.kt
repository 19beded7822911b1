/*
 * Shows DiscussData items in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the current one using DiscussDiffCallBack. Each new row inflates an ItemDicussBinding
 * into a DiscussHolder, and binding hands that holder the item at its position.
 */
package com.example.time_project.kt.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.example.time_project.databinding.ItemDicussBinding
import com.example.time_project.kt.community.bean.DiscussData

/**
 * 评论列表Adapter
 */
class DiscussListAdapter : ListAdapter<DiscussData, DiscussHolder>(DiscussDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscussHolder {
        val binding = ItemDicussBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscussHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: DiscussHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiscussDiffCallBack : DiffUtil.ItemCallback<DiscussData>() {
        /**
         * Items are matched by commentId, so a comment whose other fields change is redrawn in
         * place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: DiscussData, newItem: DiscussData): Boolean =
            oldItem.commentId == newItem.commentId

        /**
         * Uses DiscussData's equals; any difference between matched items redraws the row.
         */
        override fun areContentsTheSame(oldItem: DiscussData, newItem: DiscussData): Boolean =
            oldItem == newItem
    }
}
