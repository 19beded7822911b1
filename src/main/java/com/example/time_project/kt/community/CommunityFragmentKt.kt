/*
 * Shows a paged community feed in a RecyclerView and keeps like and comment counts current without
 * refetching. onRefresh and onLoadMore set mPage and mLoadOrRefreshFlag before asking the
 * presenter for a page, and getCommunitySuccess reads that flag to replace or append the list.
 * Like and comment updates copy every item in adapter.currentList, change only the one whose id
 * matches communityId, and submit the new list so the ListAdapter diffs fresh objects. communityId
 * and touchFlag are set by onItemClick or like and read later by the event bus observers and
 * giveLikeSuccess, so one of those must run before such an event arrives.
 */
package com.example.time_project.kt.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.liveeventbus.LiveEventBus
import com.example.time_project.R
import com.example.time_project.apps.StartApp
import com.example.time_project.base.BaseFragment
import com.example.time_project.databinding.FragmentCommunityBinding
import com.example.time_project.kt.community.bean.CommunityB
import com.example.time_project.kt.community.bean.CommunityBean
import com.example.time_project.kt.community.bean.DiscussBean
import com.example.time_project.kt.community.bean.User
import com.example.time_project.utils.IntentUtil
import com.example.time_project.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * to:社区页
 */

class CommunityFragmentKt : BaseFragment<CommunityPresenterKt>(), ItemClickListener,
    CommunityContractKt.View, OnRefreshLoadMoreListener {
    private lateinit var binding: FragmentCommunityBinding
    private lateinit var mToken: String
    private lateinit var adapter: CommunityListAdapter
    /**
     * Page of the latest request; reset to 1 on refresh and raised before each load-more.
     */
    private var mPage: Int = 1
    /**
     * Total pages from the last response; it stays 0 until one arrives, so an earlier load-more
     * makes mPage 2 > 0 and only shows the toast.
     */
    private var mPageCount: Int = 0
    /**
     * Holds "refresh" or "loadMore"; getCommunitySuccess chooses between replacing and appending
     * by this value.
     */
    private lateinit var mLoadOrRefreshFlag: String
    private var mList: MutableList<CommunityB>? =
        null
    private lateinit var mOldData: MutableList<CommunityB> // 新生成的数据源（刷新或加载后的数据源）
    private var likeStatus: String? = null
    /**
     * Compared against each item's id.toString() to find the item to update.
     */
    private lateinit var communityId: String
    /**
     * 0 means the pending action adds a like and 1 removes one; giveLikeSuccess leaves counts
     * unchanged for other values.
     */
    private var touchFlag: Int = 0
    private var param1: String? = null
    private var param2: String? = null

    companion object {
        val TAG: String = this.javaClass.name

        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommunityFragmentKt.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommunityFragmentKt().apply {
                // Keys are read back in onCreate; a fragment made without newInstance has no
                // arguments, so both params stay null.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun hideLoading() {
    }

    override fun createPresenter(): CommunityPresenterKt {
        return CommunityPresenterKt()
    }

    override fun initView(view: View) {
        binding = FragmentCommunityBinding.bind(view)
        binding.shequTitle.leftView.visibility = View.GONE
        // 设置刷新监听
        binding.shequRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The listener is registered first so the automatic refresh reaches onRefresh and loads
        // page 1.
        binding.shequRefreshLayout.autoRefresh()

    }



    override fun initData() {

        mToken = StartApp.getToken()
        adapter = CommunityListAdapter(this)
        binding.listShequ.adapter = adapter
        //设置LiveEventBs的监听广播用于接收评论是否成功
        LiveEventBus.get<Int>("community")
            .observe(this) {
                // The posted Int is ignored; each event adds one comment to the matching item,
                // e.g. id 7 with commentCount 3 and communityId "7" becomes 4.
                val newList = mutableListOf<CommunityB>()
                for (item in adapter.currentList) {
                    val copy = item.deepCopy()
                    if (communityId == copy.id.toString()) {
                        copy.commentCount = copy.commentCount + 1
                    }
                    newList.add(copy)
                }
                adapter.submitList(newList)
            }
        //  3设置LiveEventBs的监听广播用于接收评论的点赞数目更新
        LiveEventBus.get<Int>("like")
            .observe(this) {
                // The event value replaces touchFlag, so giveLikeSuccess applies that state to the
                // item in communityId.
                touchFlag = it
                giveLikeSuccess()
            }


    }


    // recycler中的item被点击的回调 跳转到文章页

    override fun onItemClick(bean: CommunityB) {
        // Remembered so a later "community" event raises this item's comment count.
        communityId = bean.id.toString()
        val intent = Intent(requireActivity(), ArticleActivity::class.java)
        intent.putExtra("bean", bean)
        IntentUtil.startActivity(requireActivity(), intent)
    }
    //铜鼓接口回调接收item中点赞按钮的点击事件,执行点赞联网请求
    override fun like(communityId: String, touchFlag: Int) {
        val token = StartApp.getToken()
        this.touchFlag = touchFlag
        this.communityId = communityId
        // touchFlag 0 sends "1", 1 sends "2", and any other value sends an empty string.
        presenter.giveLike(
            token, communityId, when (touchFlag) {
                0 -> "1"
                1 -> "2"
                else -> ""
            }
        )
    }
    //点赞成功后,创建一个新的数据源,以便接收点赞按钮改变后的数据,这样出现数据可以及时刷新
    override fun giveLikeSuccess() {
        val newList = mutableListOf<CommunityB>()

        // Example: touchCount 5 with touchFlag 0 becomes 6 with flag 1; with flag 1 it becomes 4
        // with flag 0.
        for (item in adapter.currentList) {
            val copy = item.deepCopy()
            if (communityId == copy.id.toString()
            ) {
                when (touchFlag) {
                    0 -> {//改变后为点赞
                        copy.touchCount = copy.touchCount + 1
                        copy.touchFlag = 1
                    }
                    1 -> {//否则为取消点赞
                        copy.touchCount = copy.touchCount - 1
                        copy.touchFlag = 0
                    }
                }
            }
            newList.add(copy)
        }
        adapter.submitList(newList)
    }

    /**
     * Builds a new CommunityB from the current fields so changes do not touch objects the adapter
     * still holds; the same User instance is reused.
     */
    private fun CommunityB.deepCopy(
        id: Int? = this.id,
        content: String? = this.content,
        createdAt: String? = this.createdAt,
        commentCount: Int = this.commentCount,
        touchCount: Int = this.touchCount,
        touchFlag: Int = this.touchFlag,
        type: Int = this.type,
        url: String? = this.url,
        user: User? = this.user,
        userId: Int = this.userId
    ): CommunityB = CommunityB(
        commentCount = commentCount,
        content = content,
        createdAt = createdAt,
        id = id,
        touchCount = touchCount,
        touchFlag = touchFlag,
        type = type,
        url = url,
        user = user,
        userId = userId
    )
    //SmartRefresh-Layout第三方库中的刷新回调可调用MVP进行相关数据获取
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mLoadOrRefreshFlag = "refresh"
        // The refresh indicator stops at once, before the request returns.
        refreshLayout.finishRefresh()/*结束下拉刷新*/
        mPage = 1
        presenter.getCommunityList(mToken, mPage.toString())
    }
    //SmartRefresh-Layout第三方库中的加载更多回调可调用MVP进行相关数据获取
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mLoadOrRefreshFlag = "loadMore"
        // mPage grows even past the last page; e.g. mPageCount 3 and mPage 3 gives 4, which shows
        // the toast and sends nothing until a refresh resets it.
        mPage++
        if (mPage > mPageCount) {
            ToastUtils.showToast("已经是最后一页了")
        } else {
            presenter.getCommunityList(mToken, mPage.toString())
        }
        refreshLayout.finishLoadMore()/*结束加载更多*/
    }
    //异步获取到数据更新适配器
    override fun getCommunitySuccess(bean: CommunityBean) {
        mPageCount = bean.pageCount
        if (mLoadOrRefreshFlag == "refresh") {
            adapter.submitList(bean.data)
        } else if (mLoadOrRefreshFlag == "loadMore") {
            // currentList is read-only, so it is copied, extended with the new page and submitted
            // as a new list.
            mOldData = adapter.currentList.toMutableList()
            mOldData.addAll(bean.data)
            adapter.submitList(mOldData)
        }
    }

    override fun onItemClick() {
        // Opens ArticleActivity with no "bean" extra; the instance is built only to get its class.
        IntentUtil.startActivity(requireActivity(), ArticleActivity().javaClass)
    }

    override fun sendDisSuccess() {
    }

    override fun getLoayout(): Int {
        return R.layout.fragment_community
    }

    override fun getDisSuccess(bean: DiscussBean) {
    }

    override fun initImmersionBar() {
    }

    override fun sendToComunitySuccess() {
    }


}
