/*
 * Gson model for a page of goods and a page count that defaults to 1.
 */
package com.example.time_project.kt.group.bean

import com.google.gson.annotations.SerializedName

data class GoodList(
    @SerializedName("goods")
    var goods: List<GoodsBean> = listOf(),
    @SerializedName("page_count")
    var pageCount: Int = 1
)
