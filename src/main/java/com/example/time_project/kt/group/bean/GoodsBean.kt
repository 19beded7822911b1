/*
 * List entry for a group-buy product, mapped from snake_case JSON keys. Prices stay as the strings
 * the server sends, while the ids and buyCount default to 0.
 */
package com.example.time_project.kt.group.bean

import com.google.gson.annotations.SerializedName

data class GoodsBean(
    @SerializedName("goods_id")
    var goodsId: Int = 0,
    // 拼团价
    @SerializedName("group_price")
    var groupPrice: String = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("display_image")
    var displayImage: String? = "",
    // 拼团活动商品id，详情页用它请求
    @SerializedName("group_goods_id")
    var groupGoodsId: Int = 0,
    @SerializedName("buy_count")
    var buyCount: Int = 0
)
