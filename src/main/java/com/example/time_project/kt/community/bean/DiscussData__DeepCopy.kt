/*
 * Builds a new DiscussData from this one's fields or from the given overrides. Only user is
 * deep-copied, and a null user stays null.
 */
package com.example.time_project.kt.community.bean

@JvmOverloads
fun DiscussData.deepCopy(
    commentId: Int? = this.commentId,
    communityId: Int? = this.communityId,
    content: String? = this.content,
    createdAt: String? = this.createdAt,
    user: User? = this.user,
    userId: Int? = this.userId
) = DiscussData(
    commentId,
    communityId,
    content,
    createdAt,
    user?.deepCopy(),
    userId
)
