/*
 * Shows a list of DubListBean items fetched through CoursePresenter, and lets a row open either
 * role selection or the record list for its course. initView caches the saved access token that
 * initData then passes to getDubList, so it must run first. The presenter answers through
 * showDubList with data or through showDataError. Of the CourseContract.View callbacks, only those
 * two do anything here.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.example.time_project.databinding.ActivityDubBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.adapter.DubListRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class DubListActivity extends BaseActivity<ActivityDubBinding, CoursePresenter> implements CourseContract.View {

    private String token;

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView() {
        // The token is kept in a field so initData can send it with the request; the cast assumes
        // the stored value is a String.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        mBinding.DubLReturn.setOnClickListener(view -> finish());

    }

    @Override
    protected void initData() {
        mPresenter.getDubList(token);
    }

    /**
     * The remaining callbacks are empty because this screen only calls getDubList.
     */
    @Override
    public void getPunchSuccess(String msg) {
    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean bean) {

    }

    @Override
    public void showDetail(DetailBean bean) {
    }

    @Override
    public void showTeach(TeachBean bean) {

    }

    @Override
    public void showMonthList(List<MonthListBean> monthListBeans) {
    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroupBeans) {

    }

    @Override
    public void showRecord(List<RecordBean> recordBean) {

    }

    @Override
    public void showstorageRecord(String string) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDubList(List<DubListBean> dubListBean) {
        // A fresh adapter is built for each result. bindToRecyclerView must run before
        // setEmptyView(int), because that overload inflates the layout into the bound
        // RecyclerView.
        DubListRecyAdapter dubListAdapter = new DubListRecyAdapter(dubListBean, this);
        mBinding.dublistRecy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.dublistRecy.setAdapter(dubListAdapter);
        dubListAdapter.bindToRecyclerView(mBinding.dublistRecy);
        dubListAdapter.setEmptyView(R.layout.empty_layout);
        dubListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The int id travels as a String, so id 42 becomes "42"; DubRecordActivity reads it
            // back with getStringExtra, so it must stay a String.
            String courseId = Integer.toString(dubListBean.get(position).getId());
            switch (view.getId()) {
                // startvideo opens role selection and record_txt opens the record list, while
                // clicks on any other child view do nothing.
                case R.id.startvideo:
                    Intent intent=new Intent(DubListActivity.this,SelectRoleActivity.class);
                    intent.putExtra("courseId",courseId);
                    startActivity(intent);
                    break;
                case R.id.record_txt:
                    Intent recordIntent=new Intent(DubListActivity.this,DubRecordActivity.class);
                    recordIntent.putExtra("courseId",courseId);
                    startActivity(recordIntent);
                    break;
            }
        });

    }

    @Override
    public void showDelRecord(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dub;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    public void showDataError(String message) {
        // On error an empty adapter is attached, so the list area shows only a custom empty view;
        // the message argument is not displayed.
        ArrayList<DubListBean> dubListBean=new ArrayList<>();
        DubListRecyAdapter dubListAdapter = new DubListRecyAdapter(dubListBean, this);
        // The view is inflated with a null parent, so its match-parent layout params are set by
        // hand before it becomes the empty view.
        View empty =getLayoutInflater().inflate(R.layout.empty_layout,null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        TextView emptyText=empty.findViewById(R.id.empty_text);
        // The text ("nothing here") and the button label ("go dub") are set in code, overriding
        // whatever empty_layout holds.
        emptyText.setText("什么都没有噢");
        Button to_buy=empty.findViewById(R.id.to_buy);
        to_buy.setText("去配音");
        // No setAdapter call is needed here because bindToRecyclerView attaches the adapter to the
        // RecyclerView itself.
        dubListAdapter.bindToRecyclerView(mBinding.dublistRecy);
        mBinding.dublistRecy.setLayoutManager(new LinearLayoutManager(this));
        dubListAdapter.setEmptyView(empty);
    }

    @Override
    protected ActivityDubBinding createViewBinding(LayoutInflater inflater) {
        return ActivityDubBinding.inflate(inflater);
    }
}
