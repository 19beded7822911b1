/*
 * Gson model for a response carrying a buy flag that defaults to 0.
 */
package com.example.time_project.kt.group.bean

import com.google.gson.annotations.SerializedName

data class ExpRes(
    @SerializedName("buy_flag")
    var buyFlag: Int = 0,
    // 错误信息
    @SerializedName("msg")
    var msg: String? = ""
)
