/*
 * Plays the video at the "url" intent extra with ExoPlayer, full-screen and locked to landscape.
 * initView hides the system bars, builds the player and passes it to startPlay, which binds it to
 * courseView and starts playback. onPause pauses the player and onDestroy releases it. The back
 * key opens a confirmation popup whose exit button goes through stopPlay, which finishes the
 * activity. Every CourseContract.View callback here is empty, so presenter results have no effect
 * on this screen.
 */
package com.example.time_project.ui.activity.voideo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.databinding.ActivityCourseBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class CourseVoideoActivity extends BaseActivity<ActivityCourseBinding, CoursePresenter> implements CourseContract.View, CancelAdapt {

    /**
     * Built in initView and released in onDestroy; the reference is never cleared, so the null
     * checks only guard the time before initView runs.
     */
    private ExoPlayer exoPlayer;

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {
        // The orientation is fixed before the player is built, so the video view is laid out in
        // landscape from the start.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        String url = getIntent().getStringExtra("url");
        // Keeps the display awake for as long as courseView is attached, so long videos do not
        // trigger the screen timeout.
        mBinding.courseView.setKeepScreenOn(true);
        Uri uri = Uri.parse(url);
        exoPlayer = new ExoPlayer.Builder(this).build();
        // Scale-to-fit asks the renderer not to crop frames; the view's resize mode set in
        // startPlay then decides how the frame fills the layout.
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        startPlay(exoPlayer, uri);
    }

    @Override
    protected void initData() {

    }

    /**
     * The media item has to be set before prepare(), and the player has to be attached before
     * play(), so the surface exists when the first frames are rendered.
     */
    private void startPlay(ExoPlayer exoPlayer, Uri uri) {
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        exoPlayer.prepare();
        // RESIZE_MODE_FILL stretches the video to the full view size and ignores its aspect ratio.
        mBinding.courseView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mBinding.courseView.setPlayer(exoPlayer);
        exoPlayer.play();
    }

    @Override
    public void showTeach(TeachBean bean) {
    }

    @Override
    public void showDubList(List<DubListBean> dubListBeans) {

    }

    @Override
    public void showMonthList(List<MonthListBean> monthList) {

    }

    @Override
    public void showDetail(DetailBean detail) {

    }

    @Override
    public void showRecord(List<RecordBean> beans) {

    }

    @Override
    public void showstorageRecord(String data) {

    }

    @Override
    public void showDelRecord(String data) {

    }

    @Override
    public void showDataError(String errorMsg) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> downloadUrl) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBean) {

    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroup) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean data) {

    }

    @Override
    public void getPunchSuccess(String data) {

    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    protected void onDestroy() {
        // The reference stays non-null after a stopPlay release, so this release() can run on a
        // player that stopPlay already released.
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            // Only a playing player is paused; an idle or ended one is left as it is.
            if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
            }
        }
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    @Override
    protected ActivityCourseBinding createViewBinding(LayoutInflater inflater) {
        return ActivityCourseBinding.inflate(inflater);
    }

    /**
     * The popup uses layout_video_exit and centres it, and a tap outside the popup dismisses it
     * without stopping playback. Only the exit button reaches stopPlay; cancel just closes the
     * popup.
     */
    private void showExitDialog() {
        BasePopWindow basePopWindow = new BasePopWindow(this);
        basePopWindow.setContentView(R.layout.layout_video_exit);
        basePopWindow
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .showPopupWindow();
        TextView tv_title = basePopWindow.getContentView().findViewById(R.id.video_exit_title);
        tv_title.setText("是否确定退出播放?");
        ShapeButton btn_exit = basePopWindow.getContentView().findViewById(R.id.btn_video_exit);
        btn_exit.setOnClickListener(view -> {
            basePopWindow.dismiss(true);
            stopPlay();
        });
        ShapeButton btn_cancel = basePopWindow.getContentView().findViewById(R.id.btn_video_cancel);
        btn_cancel.setOnClickListener(view -> {
            basePopWindow.dismiss(true);
        });
    }

    private void stopPlay() {
        // The player is stopped and released here only while it is playing. A paused player stays
        // alive until onDestroy, which finish() below triggers in either case.
        if ((exoPlayer != null) && (exoPlayer.isPlaying())) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never closes the screen;
        // leaving always goes through the dialog.
        showExitDialog();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
