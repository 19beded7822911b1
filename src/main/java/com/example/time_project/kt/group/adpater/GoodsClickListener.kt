/*
 * Callback a goods row invokes with its bound item when tapped.
 */
package com.example.time_project.kt.group.adpater

import com.example.time_project.kt.group.bean.GoodsBean

interface GoodsClickListener {
    fun itemClick(item: GoodsBean)
}
