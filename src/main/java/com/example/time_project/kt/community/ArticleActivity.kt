/*
 * Article screen with two pages, body and comments, built from the CommunityB passed in the intent
 * under "bean". initData unpacks that bean into plain values with defaults, gives them to an
 * article fragment and the article id to a discussion fragment, and shows both in a ViewPager2
 * tied to a tab row. The title bar is hidden, and the loading and error callbacks do nothing.
 */
package com.example.time_project.kt.community

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.time_project.R
import com.example.time_project.base.BaseActivity2
import com.example.time_project.databinding.ActivityArticleBinding
import com.example.time_project.kt.community.bean.CommunityB
import com.example.time_project.presenter.CommunityPresenter
import com.google.android.material.tabs.TabLayoutMediator

class ArticleActivity : BaseActivity2<ActivityArticleBinding, CommunityPresenter>() {

    override fun createPresenter(): CommunityPresenter = CommunityPresenter()

    override fun initView() {

    }

    override fun getLayout(): Int = R.layout.activity_article

    override fun initData() {
        val titles = arrayOf("正文", "评论")
        // A missing extra leaves communityB null, so every field below falls back to an empty
        // string, 0 or -1.
        val communityB = intent.getParcelableExtra<CommunityB>("bean")
        val userName = communityB?.user?.name ?: ""
        val userPhoto = communityB?.user?.photo ?: ""
        val url = communityB?.url ?: ""
        val content = communityB?.content ?: ""
        val touchFlag = communityB?.touchFlag ?: 0
        val touchCount = communityB?.touchCount ?: 0
        val createdAt = communityB?.createdAt ?: ""
        //文章id
        val id = communityB?.id ?: -1
        val type = communityB?.type ?: 0
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(
            ArticleFragmentKt.newInstance(
                userName,
                userPhoto,
                url,
                content,
                touchFlag,
                touchCount,
                createdAt,
                id.toString(),
                type
            )
        )
        // The comment page is keyed by the same article id as a string, which is "-1" when no bean
        // came in.
        fragments.add(DiscussFragmentKt.newInstance(id.toString(), ""))
        mBinding.vpArticle.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.vpArticle.adapter =
            ArticleFragmentAdapterKt(fragments, supportFragmentManager, lifecycle)
        // These tabs are added by hand before the mediator runs; TabLayoutMediator.attach clears
        // the tabs and rebuilds one per adapter page, labelling each from titles by position.
        for ((index, title) in titles.withIndex()) {
            mBinding.tabArticle.addTab(mBinding.tabArticle.newTab())
            mBinding.tabArticle.getTabAt(index)?.text = title
        }
        TabLayoutMediator(
            mBinding.tabArticle,
            mBinding.vpArticle
        ) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun setTitle(): String = ""

    override fun enableBack(): Boolean = false

    override fun leftOnClick(): View.OnClickListener = View.OnClickListener {

    }

    override fun statusBarColor(): Int = R.color.white

    override fun showTitle(): Boolean = false

    override fun showDataError(errorMsg: String) {

    }

    override fun hideLoading() {

    }


}
