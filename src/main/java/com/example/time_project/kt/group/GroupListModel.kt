/*
 * Parameters for the group list request: token plus page number.
 */
package com.example.time_project.kt.group

data class GroupListModel(
    var token: String,
    val page: Int
)
