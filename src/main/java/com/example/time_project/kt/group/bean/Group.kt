package com.example.time_project.kt.group.bean

import com.example.time_project.kt.community.bean.User
import com.google.gson.annotations.SerializedName

/**
 * An open group of a product. Joining it sends groupMemberId as group_member_id.
 */
data class Group(
    @SerializedName("group_member_id")
    var groupMemberId: Int = 0,
    // 团长
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("group_population")
    var groupPopulation: Int = 0,
    @SerializedName("last_population")
    var lastPopulation: Int = 0,
    @SerializedName("close_time")
    var closeTime: String? = ""
)
