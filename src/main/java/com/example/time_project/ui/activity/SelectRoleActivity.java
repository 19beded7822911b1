/*
 * initView reads courseId and wires the select button, and initData sends the token and courseId
 * to getRoleGroup. showRoleGroup stores the reply in roleGroups and builds SelectRoleAdapter over
 * that list. On selection, the handler takes the checked group's url, title and dub_course_id,
 * adds the course id and the caller's type and boxId, and starts RoleVoideoActivity. initData
 * reads courseId as set in initView, so it relies on initView running first.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.databinding.ActivitySelectRoleBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.voideo.RoleVoideoActivity;
import com.example.time_project.ui.adapter.SelectRoleAdapter;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the role groups of a dub clip (from DubListActivity) or of a lesson that dubs one (from
 * CitemFragment2, which also passes type and boxId) and opens the recording screen for the chosen
 * group.
 */
public class SelectRoleActivity extends BaseActivity<ActivitySelectRoleBinding, CoursePresenter> implements CourseContract.View {

    /**
     * Kept as a string for the request map and parsed to an int only on selection. A null or
     * non-numeric value makes parseInt throw NumberFormatException at that point.
     */
    private String courseId;
    private List<RoleGroupBean> roleGroups = new ArrayList<>();
    private SelectRoleAdapter adapter;

    @Override
    protected ActivitySelectRoleBinding createViewBinding(LayoutInflater inflater) {
        return ActivitySelectRoleBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_role;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView() {
        courseId = getIntent().getStringExtra("courseId");
        mBinding.selectroleReturn.setOnClickListener(v -> finish());
        mBinding.roleSelecttxt.setOnClickListener(v -> {
            // adapter stays null until showRoleGroup runs, and that case counts as no choice.
            int position = adapter == null ? -1 : adapter.getCheckedPosition();
            if (position < 0) {
                ToastUtils.showToast("请选择角色");
                return;
            }
            // position indexes roleGroups, the same list object the adapter was built from.
            RoleGroupBean group = roleGroups.get(position);
            Intent intent = new Intent(this, RoleVoideoActivity.class);
            intent.putExtra("url", group.getUrl());
            intent.putExtra("title", group.getTitle());
            // RoleVoideoActivity punches this id as the lesson when type and boxId came along,
            // and dub/storage takes either a clip or a lesson that dubs one.
            intent.putExtra("course_id", Integer.parseInt(courseId));
            intent.putExtra("dub_course_id", group.getDub_course_id());
            // type and boxId are passed on exactly as received, and are null when the launching
            // screen sent none.
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("boxId", getIntent().getStringExtra("boxId"));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", (String) SPUtil.get("ACCESS_TOKEN", ""));
        // Sends the raw string extra, which is null if none was given.
        map.put("courseId", courseId);
        mPresenter.getRoleGroup(map);
    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> list) {
        // A new adapter for each reply resets any earlier choice; a null list shows no rows.
        roleGroups = list == null ? new ArrayList<>() : list;
        adapter = new SelectRoleAdapter(roleGroups, this);
        mBinding.selectroleRecy.setAdapter(adapter);
    }

    /**
     * This screen requests only role groups, so the other CourseContract callbacks have empty
     * bodies.
     */
    @Override
    public void showRecord(List<RecordBean> recordBean) {
    }

    @Override
    public void showDelRecord(String userId) {
    }

    @Override
    public void showstorageRecord(String msg) {
    }

    @Override
    public void showTeach(TeachBean recordBean) {
    }

    @Override
    public void sendToCommunitySuccess() {
    }

    @Override
    public void getPunchSuccess(String code) {
    }

    @Override
    public void showDetail(DetailBean recordBean) {
    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> recordBean) {
    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> recordBean) {
    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean recordBean) {
    }

    @Override
    public void showDubList(List<DubListBean> recordBean) {
    }

    @Override
    public void showMonthList(List<MonthListBean> recordBean) {
    }
}
