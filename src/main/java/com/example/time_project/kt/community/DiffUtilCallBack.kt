/*
 * Tells DiffUtil how CommunityB rows changed. The same id means the same row, and only the two
 * counters decide whether that row needs rebinding. A changed row gets a Bundle payload holding
 * touchCount, touchFlag and commentCount.
 */
package com.example.time_project.kt.community

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.example.time_project.kt.community.bean.CommunityB

class DiffUtilCallBack : DiffUtil.ItemCallback<CommunityB>() {
    override fun areItemsTheSame(oldItem: CommunityB, newItem: CommunityB): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * touchFlag, content and url are ignored here, so a change to any of them alone never triggers
     * a rebind.
     */
    override fun areContentsTheSame(oldItem: CommunityB, newItem: CommunityB): Boolean {
        return oldItem.touchCount == newItem.touchCount && oldItem.commentCount == newItem.commentCount
    }

    /**
     * DiffUtil calls this only for rows that match by id but differ in a counter. Both counters
     * always end up with the new value. touchFlag comes from oldItem whenever touchCount is
     * unchanged: old 5 with flag 1 and new 5 with flag 0 give flag 1.
     */
    override fun getChangePayload(oldItem: CommunityB, newItem: CommunityB): Any? {
        val bundle = Bundle()
        if (oldItem.touchCount == newItem.touchCount) {
            bundle.putInt("touchCount", oldItem.touchCount)
            bundle.putInt("touchFlag", oldItem.touchFlag)
        } else {
            bundle.putInt("touchCount", newItem.touchCount)
            bundle.putInt("touchFlag", newItem.touchFlag)
        }
        if (oldItem.commentCount == newItem.commentCount) {
            bundle.putInt("commentCount", oldItem.commentCount)
        } else {
            bundle.putInt("commentCount", newItem.commentCount)
        }
        return bundle
    }
}
