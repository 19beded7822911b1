/*
 * Describes a single change to an item: either a new touch flag or a new comment count.
 */
package com.example.time_project.kt.community.bean

sealed class ItemChanges {
    data class TouchFlagChange(val touchFlag: Int) : ItemChanges()
    data class CommentCountChange(val commentCount: Int) : ItemChanges()
}
