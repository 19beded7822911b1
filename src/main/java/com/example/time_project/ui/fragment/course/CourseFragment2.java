/*
 * Shows the monthly course schedule as tabs over a ViewPager2, with one CitemFragment2 page for
 * each month entry. initData reads the stored access token and asks CoursePresenter for the month
 * list and the teaching-method URL. The answers arrive through showMonthList and showTeach. An
 * empty list or an error hides the tabs and pager and shows course_lin instead. Clicks on
 * dublist_lin open DubListActivity, and clicks on dub_teach open CourseVoideoActivity with the URL
 * saved by showTeach.
 */
package com.example.time_project.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.DubListActivity;
import com.example.time_project.ui.activity.voideo.CourseVoideoActivity;
import com.example.time_project.utils.sputils.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程表2
 * */
public class CourseFragment2 extends BaseFragment<CoursePresenter> implements CourseContract.View, View.OnClickListener {
    public static String TAG = "com.example.time_project.ui.fragment.course.CourseFragment2";
    private ViewPager2 course_vper2;
    private SlidingTabLayout course_tab;
    private LinearLayout course_lin;
    private LinearLayout dublist_lin;//  台词
    private Button go_home;//  返回课表
    /**
     * Stays null until showTeach runs, so a dub_teach click before that callback sends a null
     * "url" extra.
     */
    private String url;//教学方法url
    private TextView dub_teach;

    public static CourseFragment2 newInstance() {
        return new CourseFragment2();
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView(View v) {
        // The views must be bound here before showMonthList or showDataError run, because both
        // change the visibility of these fields.
        course_tab = v.findViewById(R.id.course_tab);
        course_vper2 = v.findViewById(R.id.course_vper);
        dublist_lin = v.findViewById(R.id.dublist_lin);
        dub_teach = v.findViewById(R.id.dub_teach);
        course_lin = v.findViewById(R.id.course_lin);
        // Both click targets use this fragment as their listener, and onClick tells them apart by
        // view id.
        dublist_lin.setOnClickListener(this);
        dub_teach.setOnClickListener(this);
    }

    //自定义tab下面的图标
    private View tab_icon(String tabname, int tabimg) {
        // Inflating with a null parent means no parent layout params are applied to the tab view;
        // the caller gets a detached view with the title and icon set.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_iconview, null);
        TextView textView = view.findViewById(R.id.tabtext);
        textView.setText(tabname);
        ImageView imageView = view.findViewById(R.id.tabicon);
        imageView.setImageResource(tabimg);
        return view;
    }

    @Override
    protected void initData() {
        // The token defaults to an empty string when none is stored. The same token goes to both
        // requests, whose results come back separately through showMonthList and showTeach.
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        presenter.getMonthList(token);
        presenter.getTeach(token);
    }

    private boolean isFirstLoad = true; // 第一次加载

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Log.d("viewC", "viewCreated");


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_course;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void showDataError(String error) {
        // Error handling matches the empty-list branch of showMonthList: the fallback view is
        // shown and the tab and pager are hidden.
        course_lin.setVisibility(View.VISIBLE);
        course_tab.setVisibility(View.GONE);
        course_vper2.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {

    }

    //月度课程回调
    @Override
    public void showMonthList(List<MonthListBean> monthlistbean) {
        // A null or empty list goes to the else branch and shows the fallback layout.
        if (monthlistbean != null && monthlistbean.size() != 0) {
            course_lin.setVisibility(View.GONE);
            course_tab.setVisibility(View.VISIBLE);
            course_vper2.setVisibility(View.VISIBLE);
            List<Fragment> fragments = new ArrayList<>();
            List<String> TabTitle = new ArrayList<>();
            // Each entry adds one page and one title at the same index, so tab n always matches
            // page n. For example, three entries give three pages titled in list order.
            for (int n = 0; n < monthlistbean.size(); n++) {
                int is_locked = monthlistbean.get(n).getIs_locked();
                int course_id = monthlistbean.get(n).getCourse_id();
                int type = monthlistbean.get(n).getType();
                String title = monthlistbean.get(n).getTitle();
                    fragments.add(CitemFragment2.newInstance(course_id,type, is_locked));
                TabTitle.add(title);
            }

            //这个是用java写的viewpager2的适配器
            TabCourseFragmentAdapter adapter = new TabCourseFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
            course_vper2.setAdapter(adapter);
            //预加载  -1 为默认值
            course_vper2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            course_vper2.setCurrentItem(0);
            // The tab layout takes its titles from TabTitle, whose size equals the page count
            // built in the loop above.
            course_tab.setViewPager2(course_vper2, TabTitle);
            course_tab.setCurrentTab(0);
        } else {
            course_lin.setVisibility(View.VISIBLE);
            course_tab.setVisibility(View.GONE);
            course_vper2.setVisibility(View.GONE);
        }
    }

    //教学法回调
    @Override
    public void showTeach(TeachBean teachbean) {
        // Only stores the URL; it is read later when dub_teach is clicked.
        url = teachbean.getUrl();
    }

    //角色回调
    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroupBean) {

    }

    //配音发表于的回调
    @Override
    public void sendToCommunitySuccess() {

    }

    //配音列表的回调
    @Override
    public void showDubList(List<DubListBean> dubListBeans) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean selecthomeDetailBean) {

    }

    @Override
    public void showDetail(DetailBean detailBean) {

    }

    @Override
    public void showRecord(List<RecordBean> recordBeans) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDelRecord(String error) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }


    @Override
    public void getPunchSuccess(String error) {

    }

    @Override
    public void showstorageRecord(String error) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //台词
            case R.id.dublist_lin:
                startActivity(new Intent(getContext(), DubListActivity.class));
                break;
            //教学教学法
            case R.id.dub_teach:
                Intent intent = new Intent(getContext(), CourseVoideoActivity.class);
                // CourseVoideoActivity receives the teaching-method URL under the key "url".
                intent.putExtra("url",url);
                startActivity(intent);
                break;
        }
    }

    //自定义适配器一
    public static class TabFragmentAdapter extends FragmentPagerAdapter {
        public List<rptTabItemData> TabItemDataList;

        public TabFragmentAdapter(FragmentManager fm, List<rptTabItemData> p_TabItemDataList) {
            super(fm);
            // Keeps the caller's list reference, so changes the caller makes to that list show up
            // in this adapter.
            TabItemDataList = p_TabItemDataList;
        }

        @Override
        public Fragment getItem(int position) {
            return TabItemDataList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return TabItemDataList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TabItemDataList.get(position).getTitle();
        }
    }

    //自定义适配器二
    public static class rptTabItemData {
        private String title;
        private CitemFragment fragment;

        public rptTabItemData(String p_Title, CitemFragment p_fragment) {
            super();
            title = p_Title;
            fragment = p_fragment;
        }

        public CitemFragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }



}
