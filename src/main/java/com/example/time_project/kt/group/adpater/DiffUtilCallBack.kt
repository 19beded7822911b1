/*
 * Lets a list diff treat goods with the same goodsId as one item, and uses GoodsBean equality to
 * decide whether that item must be redrawn.
 */
package com.example.time_project.kt.group.adpater

import androidx.recyclerview.widget.DiffUtil

import com.example.time_project.kt.group.bean.GoodsBean

class DiffUtilCallBack:DiffUtil.ItemCallback<GoodsBean>() {
    override fun areItemsTheSame(oldItem: GoodsBean, newItem: GoodsBean): Boolean {
        return oldItem.goodsId == newItem.goodsId
    }


    override fun areContentsTheSame(oldItem: GoodsBean, newItem: GoodsBean): Boolean {
        return oldItem == newItem
    }
}
