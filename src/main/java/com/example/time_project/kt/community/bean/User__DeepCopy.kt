/*
 * Builds a new User from this one's id, name and photo, and any of them can be overridden.
 */
package com.example.time_project.kt.community.bean

@JvmOverloads
fun User.deepCopy(
    id: Int? = this.id,
    name: String? = this.name,
    photo: String? = this.photo
) = User(
    id,
    name,
    photo
)
