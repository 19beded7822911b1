/*
 * A course screen built on BaseActivity with a CoursePresenter, laid out from activity_video with
 * a white status bar and scaled by AndroidAutoSize to a 667 dp design width. It implements
 * CourseContract.View, but most callbacks are empty, and only showsaveDownloadUrl reacts with a
 * toast. Its own behaviour is in the lifecycle and input hooks: it consumes the first back
 * key-down, calls Jzvd.releaseAllVideos on every pause, and forwards activity results to
 * UMShareAPI.
 */
package com.example.time_project.ui.activity.voideo;

import android.content.Intent;
import android.view.KeyEvent;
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
import com.example.time_project.databinding.ActivityVideoBinding;
import com.example.time_project.jz.Jzvd;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, CoursePresenter> implements CourseContract.View, CustomAdapt {
    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityVideoBinding createViewBinding(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键失效
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when this screen is covered by another activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK learns the outcome of activities it launched only through this
        // forwarding, so it must follow super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> data) {

    }

    @Override
    public void showDubList(List<DubListBean> data) {

    }

    @Override
    public void showTeach(TeachBean data) {

    }

    @Override
    public void showMonthList(List<MonthListBean> data) {

    }

    @Override
    public void showRecord(List<RecordBean> data) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean data) {

    }

    @Override
    public void showDetail(DetailBean data) {

    }

    @Override
    public void showstorageRecord(String data) {

    }

    @Override
    public void getPunchSuccess(String data) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> data) {

    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    public void showDelRecord(String data) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> data) {
      ToastUtil.makeText(this,"开始下载");
    }

    @Override
    public void showDataError(String errorMsg) {

    }
}
