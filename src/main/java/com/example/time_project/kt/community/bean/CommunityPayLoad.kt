/*
 * Groups a list of ItemChanges into one immutable value.
 */
package com.example.time_project.kt.community.bean

data class CommunityPayLoad(
    val changes:List<ItemChanges>
)
