/*
 * Defines the contract between the community screens and their presenter: the presenter takes its
 * request arguments as strings and reports each outcome back through a matching success callback
 * on the view.
 */
package com.example.time_project.kt.community

import com.example.time_project.base.IBasePresenter
import com.example.time_project.base.IBaseView
import com.example.time_project.kt.community.bean.CommunityBean
import com.example.time_project.kt.community.bean.DiscussBean

interface CommunityContractKt {
    interface View:IBaseView{
        fun getCommunitySuccess(communityBean: CommunityBean)
        fun getDisSuccess(bean: DiscussBean)
        fun giveLikeSuccess()
        fun sendToComunitySuccess()
        fun sendDisSuccess()
    }
    interface Presenter:IBasePresenter<View>{
        fun sendToCommunity(content: String, type: String, file: String, token: String, url: String)
        fun getCommunityList(token: String, page: String)
        fun getDiscuss(token: String, community: String, page: String)
        /**
         * status carries the like action; ArticleFragmentKt sends "1" to like and "2" to remove a
         * like.
         */
        fun giveLike(token: String, community: String, status: String)
        fun sendDiscuss(token: String, community: String, content: String)
    }
}
