/*
 * Hosts an article screen with two swipeable pages, the article body and its comments, switched
 * through a tab strip. initData builds both page fragments with empty and zero arguments, hands
 * them to a ViewPager2 adapter, and links the pager to the TabLayout with TabLayoutMediator.
 * Base-class hooks turn off the title bar and back handling and set a white status bar.
 */
package com.example.time_project.ui.fragment.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity2;
import com.example.time_project.databinding.ActivityArticleBinding;
import com.example.time_project.kt.community.ArticleFragmentAdapterKt;
import com.example.time_project.kt.community.ArticleFragmentKt;
import com.example.time_project.kt.community.DiscussFragmentKt;
import com.example.time_project.presenter.CommunityPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ArticleActivity extends BaseActivity2<ActivityArticleBinding, CommunityPresenter> {
    @Override
    protected int getLayout() {
        return R.layout.activity_article;
    }

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean enableBack() {
        return false;
    }

    @Override
    protected void initData() {
        // Tab labels are looked up by page position, so this array and the fragment list must keep
        // the same length and order.
        String []tabs = new String[]{"正文","评论"};
        List<Fragment> list = new ArrayList<>();
        list.add(ArticleFragmentKt.Companion.newInstance("", "", "", "", 0, 0, "", "", 0));
        list.add(DiscussFragmentKt.Companion.newInstance("",""));
        // The default limit leaves page retention to ViewPager2's own caching instead of keeping a
        // fixed number of pages alive.
        mBinding.vpArticle.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mBinding.vpArticle.setAdapter(new ArticleFragmentAdapterKt(list,getSupportFragmentManager(),getLifecycle()));
        // attach() creates one tab per adapter item and keeps the selected tab and the page
        // position in sync; each tab gets its own TextView styled with the xieyi colour at 18sp.
        new TabLayoutMediator(mBinding.tabArticle, mBinding.vpArticle, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(ArticleActivity.this);
                textView.setText(tabs[position]);
                textView.setTextColor(getResources().getColor(R.color.xieyi,getTheme()));
                textView.setTextSize(18);
                tab.setCustomView(textView);
            }
        }).attach();
    }

    @Override
    public void showDataError(String error) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected View.OnClickListener leftOnClick() {
        return null;
    }
}
