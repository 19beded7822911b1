/*
 * Shows goods in a two-column paged list with pull-to-refresh and load-more. initView attaches
 * this activity to the refresh layout and starts an automatic refresh. onRefresh and onLoadMore
 * set mLoadOrRefreshFlag and mPage, then ask the presenter for that page. The presenter answers
 * through getListSuccess or getListFail, which read the same flag to replace or append the list,
 * or to roll back the page. Tapping an item opens GroupDetailActivity with that item's ids.
 */
package com.example.time_project.kt.group.list

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.time_project.R
import com.example.time_project.apps.StartApp
import com.example.time_project.base.BaseActivity2
import com.example.time_project.databinding.ActivityProductListBinding
import com.example.time_project.kt.group.GroupListContractKt
import com.example.time_project.kt.group.GroupListModel
import com.example.time_project.kt.group.GroupListPresenter
import com.example.time_project.kt.group.adpater.GoodsClickListener
import com.example.time_project.kt.group.adpater.GoodsListAdapter
import com.example.time_project.kt.group.bean.GoodList
import com.example.time_project.kt.group.bean.GoodsBean
import com.example.time_project.utils.IntentUtil
import com.example.time_project.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 商品列表
 */
class GroupListActivity : BaseActivity2<ActivityProductListBinding, GroupListPresenter>(),
    GroupListContractKt.View, OnRefreshLoadMoreListener {

    /**
     * Rebuilt on each load-more from the adapter's current list plus the new page, so a new list
     * object is submitted.
     */
    private lateinit var mOldData: MutableList<GoodsBean>// 保存旧数据 跟新数据做相加
    private lateinit var mAdapter: GoodsListAdapter
    /**
     * Lateinit: getListSuccess and getListFail read it, so onRefresh or onLoadMore must have set
     * it before any presenter callback arrives.
     */
    private lateinit var mLoadOrRefreshFlag: String  //判断是下拉刷新还是加载更多 refresh表示下拉刷新,值是loadMore表示上拉加载更多.
    private var mPage = 1  //页数
    /**
     * Stays 1 until a response sets pageCount, so a load-more before that stops at page 2.
     */
    private var mTotalPage = 1 // 总页数

    override fun createPresenter(): GroupListPresenter {
        return GroupListPresenter()
    }

    override fun getLayout(): Int = R.layout.activity_product_list

    override fun leftOnClick(): View.OnClickListener {
        return View.OnClickListener { }
    }

    override fun showTitle(): Boolean {
        return true
    }

    override fun setTitle(): String {
        return "商品列表"
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun enableBack(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.groupRefreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.groupRefreshLayout.autoRefresh()
    }

    override fun initData() {
        mAdapter = GoodsListAdapter(object : GoodsClickListener {
            override fun itemClick(item: GoodsBean) {
                var intent = Intent(this@GroupListActivity, GroupDetailActivity().javaClass)
                // The detail screen gets the tapped item's groupGoodsId and buyCount under these
                // extra keys.
                intent.putExtra("groupGoodsId", item.groupGoodsId)
                intent.putExtra("buyCount", item.buyCount)
                IntentUtil.startActivity(this@GroupListActivity, intent)
            }
        })
        mBinding.listProduct.layoutManager = GridLayoutManager(this, 2)
        mBinding.listProduct.adapter = mAdapter
    }

    override fun getListSuccess(bean: GoodList) {
        mTotalPage = bean.pageCount
        when (mLoadOrRefreshFlag) {
            "refresh" -> {
                // Refresh replaces the whole list with the page-1 goods.
                mAdapter.submitList(bean.goods)
            }
            "loadMore" -> {
                // Appends the new page, so 10 shown items plus 10 new ones submits a 20-item list.
                mOldData = mAdapter.currentList.toMutableList()
                mOldData.addAll(bean.goods)
                mAdapter.submitList(mOldData)
            }
            else -> {
            }
        }
    }

    override fun getListFail(msg: String) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (mLoadOrRefreshFlag == "loadMore") mPage--
        ToastUtils.showToast(msg)
    }

    override fun showDataError(errorMsg: String) {

    }

    override fun hideLoading() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mLoadOrRefreshFlag = "refresh"
        mPage = 1
        // Ends the refresh animation at once, before the request's result arrives.
        refreshLayout.finishRefresh()
        mPresenter.getList(GroupListModel(StartApp.getToken(), mPage))

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mLoadOrRefreshFlag = "loadMore"
        // The page advances before the bound check: with mTotalPage 3 and mPage 3, mPage becomes
        // 4, the last-page toast shows and no request is sent.
        mPage++
        refreshLayout.finishLoadMore()
        if (mPage > mTotalPage) {
            ToastUtils.showToast("已经是最后一页了")
        } else {
            mPresenter.getList(GroupListModel(StartApp.getToken(), mPage))
        }
    }
}
