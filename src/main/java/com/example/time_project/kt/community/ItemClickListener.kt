/*
 * Callbacks for liking a community item and for item clicks, with or without a bean.
 */
package com.example.time_project.kt.community

import com.example.time_project.kt.community.bean.CommunityB

interface ItemClickListener {
    fun like(communityId: String, touchFlag:Int)
    fun onItemClick(bean: CommunityB)
    fun onItemClick()
}
