package com.example.time_project.kt.group.bean

import com.google.gson.annotations.SerializedName

/**
 * A group-buy product: pictures, prices, group rules, the detail html and its open groups.
 */
data class GoodsDetail(
    @SerializedName("group_goods_id")
    var groupGoodsId: Int = 0,
    // 商品id，下单时作为 proId
    @SerializedName("goods_id")
    var goodsId: Int = 0,
    // 商品类型，下单时作为 goods_type
    @SerializedName("goods_type")
    var goodsType: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("images")
    var images: List<String> = listOf(),
    // 拼团价
    @SerializedName("group_price")
    var groupPrice: String = "",
    // 原价（单独购买）
    @SerializedName("price")
    var price: String = "",
    // 几人成团
    @SerializedName("group_population")
    var groupPopulation: Int = 0,
    // 成团时限
    @SerializedName("group_time")
    var groupTime: String? = "",
    // 商品详情 html
    @SerializedName("detail")
    var detail: String? = "",
    @SerializedName("groups")
    var groups: List<Group> = listOf()
)
