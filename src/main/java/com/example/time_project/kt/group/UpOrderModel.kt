/*
 * Carries the fields sent by purGroupPage, each held as a mutable String, ids and status included.
 */
package com.example.time_project.kt.group

data class UpOrderModel (
    var token:String,
    var type:String,
    var proId:String,/*-商品id*/
    var selectCourses:String,
    var groupStatus:String,/*-发起拼购状态*/
    var groupGoodsId:String,/*-该成员已有的拼购id*/
    var groupMemberId:String/*分享的人的id*/
)
