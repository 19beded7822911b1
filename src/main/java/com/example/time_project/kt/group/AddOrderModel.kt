package com.example.time_project.kt.group

/**
 * Every field is a non-null String, amounts and ids included, so callers convert numbers and
 * supply a value for each.
 */
data class AddOrderModel(
    var token: String,// 用户token
    var order_type: String,
    // 订单类型
    var group_status: String,
    //团类型
    var group_member_id: String,// 参与团id
    var group_goods_id: String,// 参与活动商品id
    var order_goods_type: String,
    // 订单商品类型
    var total_amount: String,// 订单金额
    var pay_amount: String,// 实付款金额
    var freight_amount: String,// 运费价格
    var address_id: String,// 收货地址id
    var coupon_id: String,// 优惠券编号
    var note: String, // 订单留言
    var option_id: String,// 商品规格id
    var chunk: String,//	碎片化或者定时
)
