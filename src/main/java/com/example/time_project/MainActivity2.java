/*
 * Shows four tab fragments in a ViewPager2 and keeps the pager and a bottom navigation menu in
 * step in both directions: choosing a menu item moves the pager, and a page change checks the
 * matching item. TABS maps each page index to a menu item id, so the order of fragments in
 * initView must match it. initData picks the starting tab from the "id" intent extra.
 */
package com.example.time_project;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.databinding.ActivityMain2Binding;
import com.example.time_project.kt.community.CommunityFragmentKt;
import com.example.time_project.ui.adapter.OrderFirstAdapter;
import com.example.time_project.ui.fragment.HomeFragment;
import com.example.time_project.ui.fragment.PersonalFragment;
import com.example.time_project.ui.fragment.course.CourseFragment2;

import java.util.ArrayList;

/**
 * The home after login: four tab pages driven by the bottom navigation. The "id" extra picks the
 * page to open; values outside 0..3 open home.
 */
public class MainActivity2 extends BaseActivity<ActivityMain2Binding, BasePresenter<IBaseView>> {

    /**
     * Entry i is the menu id for page i; keep this order the same as the fragments added in
     * initView.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_course, R.id.tab_community, R.id.tab_personal};

    @Override
    protected ActivityMain2Binding createViewBinding(LayoutInflater inflater) {
        return ActivityMain2Binding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected int statusBarColor() {
        // Each tab fragment sets its own status bar.
        return 0;
    }

    @Override
    protected BasePresenter<IBaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(CourseFragment2.newInstance());
        fragments.add(CommunityFragmentKt.newInstance("", ""));
        fragments.add(PersonalFragment.newInstance());
        mBinding.mainVp.setAdapter(new OrderFirstAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
        // With four pages a limit of 3 keeps every page alive once created, so switching tabs does
        // not recreate fragments.
        mBinding.mainVp.setOffscreenPageLimit(fragments.size() - 1);
        // The tabs are the only way between pages; the pages scroll sideways themselves.
        mBinding.mainVp.setUserInputEnabled(false);
        mBinding.mainTab.setOnItemSelectedListener(item -> {
            // A linear search over the four ids. An id not listed leaves the page where it is, but
            // returning true still marks that item selected.
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == item.getItemId()) {
                    // Passing false jumps straight to the page without a scroll animation.
                    mBinding.mainVp.setCurrentItem(i, false);
                }
            }
            return true;
        });
        mBinding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes TABS directly, so the adapter must not have more pages than
                // TABS has entries.
                mBinding.mainTab.getMenu().findItem(TABS[position]).setChecked(true);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0; an out-of-range value such as 5 or -1 falls back to
        // TABS[0].
        int id = getIntent().getIntExtra("id", 0);
        mBinding.mainTab.setSelectedItemId(TABS[id >= 0 && id < TABS.length ? id : 0]);
    }
}
