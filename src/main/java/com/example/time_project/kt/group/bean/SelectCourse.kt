/*
 * Gson-mapped record of one selectable entry: snake_case JSON keys become Int flags, an id and a
 * title.
 */
package com.example.time_project.kt.group.bean

import com.google.gson.annotations.SerializedName

data class SelectCourse(
    @SerializedName("buy_flag")
    var buyFlag: Int = 0,
    @SerializedName("early_box_id")
    var earlyBoxId: Int = 0,
    @SerializedName("selected_flag")
    var selectedFlag: Int = 0,
    @SerializedName("title")
    var title: String = ""
)
