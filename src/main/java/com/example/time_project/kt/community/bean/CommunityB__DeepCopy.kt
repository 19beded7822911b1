/*
 * Copies a CommunityB, and any field can be replaced with a named argument. The user goes through
 * its own deepCopy instead of being shared. Through @JvmOverloads, Java callers get overloads for
 * these defaults.
 */
package com.example.time_project.kt.community.bean

@JvmOverloads
fun CommunityB.deepCopy(
        commentCount: Int = this.commentCount,
        content: String? = this.content,
        createdAt: String? = this.createdAt,
        id: Int? = this.id,
        touchCount: Int = this.touchCount,
        touchFlag: Int = this.touchFlag,
        type: Int = this.type,
        url: String? = this.url,
        user: User? = this.user,
        userId: Int = this.userId
) = CommunityB(commentCount, content, createdAt, id, touchCount, touchFlag, type, url, user?.deepCopy(), userId)
