/*
 * Binds CommunityB items to item_shequ rows through a ListAdapter whose diffs come from
 * DiffUtilCallBack, giving every CommunityViewHolder the same click listener. A full bind hands
 * the item to the holder as is. A partial bind copies touchCount, touchFlag and commentCount from
 * the first payload onto the current item, then rebinds.
 */
package com.example.time_project.kt.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.time_project.R
import com.example.time_project.databinding.ItemShequBinding
import com.example.time_project.kt.community.bean.CommunityB

/**
 * to:社区列表Adapter
 */
class CommunityListAdapter(private val itemClickListener: ItemClickListener) :
    ListAdapter<CommunityB, CommunityViewHolder>(DiffUtilCallBack()) {



    private var mTouchCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
                R.layout.item_shequ,
                parent,
                false
        )
        val binding = ItemShequBinding.bind(root)
        return CommunityViewHolder(parent.context, binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {

        mTouchCount = getItem(position).touchCount
        holder.bind(
                getItem(position)
        )
    }

    override fun onBindViewHolder(
            holder: CommunityViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
       // Empty payloads mean a full rebind; otherwise only the first payload is read and must be a
       // Bundle, and any missing key gives 0 from getInt.
       if (payloads.isEmpty()){
           onBindViewHolder(holder, position)
        }
        else{
         val payload = payloads.get(0) as Bundle
           getItem(position).touchCount = payload.getInt("touchCount")
           getItem(position).touchFlag=payload.getInt("touchFlag")
           getItem(position).commentCount=payload.getInt("commentCount")
           holder.bind(
                   getItem(position)
           )
       }
    }

   }
