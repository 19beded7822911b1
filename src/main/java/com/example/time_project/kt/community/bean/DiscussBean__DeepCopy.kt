/*
 * Copies a DiscussBean and deep-copies every DiscussData entry, including entries in a list passed
 * as an override.
 */
package com.example.time_project.kt.community.bean

@JvmOverloads
fun DiscussBean.deepCopy(
    data: List<DiscussData> = this.data,
    pageCount: Int? = this.pageCount
) = DiscussBean(
    data.map{ _it ->
        _it.deepCopy()
    },
    pageCount
)
