/*
 * Plays a course or dub video full-screen with ExoPlayer, resumes it from a saved second, and
 * reports progress and completion to CoursePresenter. initView inflates an overlay with back,
 * delete, share and title views over the player and reads the access token. initData then reads
 * the intent extras, starts playback and builds the share board, and it fills titleView, so
 * initView must have run first. A player listener asks the presenter to punch when playback ends,
 * and getPunchSuccess finishes the screen. Leaving through the exit dialog runs stopPlay, which
 * either stores the position through the presenter (showstorageRecord then finishes) or finishes
 * directly when a "from" extra is present.
 */
package com.example.time_project.ui.activity.voideo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.R;
import com.example.time_project.base.BaseActivity2;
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
import com.example.time_project.databinding.ActivityExoVideoBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeButton;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class ExoVideoActivity extends BaseActivity2<ActivityExoVideoBinding, CoursePresenter> implements CancelAdapt, CourseContract.View {

    private ExoPlayer exoPlayer;
    private String mUrl;
    private String mTitle;
    private String mImage;
    private String mTeach;
    private String token;
    private String courseId;
    private String type;
    private String boxId;
    /**
     * The resume offset in whole seconds from the "second" extra, 0 when absent; startPlay turns
     * it into milliseconds.
     */
    private int second;
    private final String TAG = "Video";
    private StyledPlayerControlView exo_controlview;
    private TextView titleView;
    private ShareAction mShareAction;
    private CustomShareListener mShareListener;

    /**
     * The position in seconds captured by stopPlay; showstorageRecord posts it on the "studying"
     * bus.
     */
    private Long mPosition = 0L;
    @Override
    protected int getLayout() {
        // requestWindowFeature only takes effect if it is called before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        return R.layout.activity_exo_video;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // With a null root the attachToRoot flag has no effect, so the overlay is returned
        // detached and is added to the overlay frame below.
        View inflate = getLayoutInflater().inflate(R.layout.include_exo3, null, true);
        //删除
        ImageView video_del = inflate.findViewById(R.id.video_del);
        //分享
        ImageView video_share = inflate.findViewById(R.id.video_share);
        // The delete and share icons become visible only when "show" is true; otherwise they keep
        // the visibility from include_exo3.
        boolean show = getIntent().getBooleanExtra("show", false);
        if (show) {
            video_del.setVisibility(View.VISIBLE);
            video_share.setVisibility(View.VISIBLE);
        }
        video_del.setOnClickListener(view -> showDelDialog());
        // mShareAction is built in initData, so this click handler depends on initData having run.
        video_share.setOnClickListener(view -> mShareAction.open());
        //返回
        ImageView video_back = inflate.findViewById(R.id.video_back);
        video_back.setOnClickListener(view -> showExitDialog());
        titleView = inflate.findViewById(R.id.tv_video_title);
        // The overlay frame sits above the video surface, so these controls are drawn on top of
        // playback.
        mBinding.exoPlayer.getOverlayFrameLayout().addView(inflate);//添加到overlayFrameLayout中
        mBinding.exoPlayer.setKeepScreenOn(true);
        // Falls back to "" when no token is stored; the token is passed unchanged to every
        // presenter call on this screen.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        //实例化分享监听器
        mShareListener = new CustomShareListener(this);
    }
    @Override
    protected void initData() {
        Intent intent = getIntent();
        //URL
        mUrl = intent.getStringExtra("url");
        //标题
        mTitle = intent.getStringExtra("title");
        //封面
        mImage = intent.getStringExtra("image");
        //教材
        mTeach = intent.getStringExtra("teach");
        //课程id
        courseId = intent.getStringExtra("courseId");
        //类别
        type = intent.getStringExtra("type");
        //盒子id
        boxId = intent.getStringExtra("boxId");
        //课程进度时长(秒)
        second = intent.getIntExtra("second", 0);
        Uri uri = Uri.parse(mUrl);
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        // The listener is registered before startPlay, so a STATE_ENDED reached during playback
        // always gets to playerListener.
        exoPlayer.addListener(playerListener);
        startPlay(exoPlayer, uri);
        titleView.setText(mTitle);

        //分享
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("分享到社区", "分享到社区", "share_shequ", "share_shequ")
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
                        if (platform.mShowWord.equals("分享到社区")) {
                            // The reply arrives in sendToCommunitySuccess, or in showDataError on
                            // failure.
                            mPresenter.sendToCommunity(mTitle, "2", "", token, mUrl);
                        } else if (platform.mShowWord.equals("复制链接")) {
                            copyLink(mUrl);
                        } else {
                            // Any other platform shares the video URL with the title, a fixed
                            // description and mImage as its thumbnail, and the outcome is reported
                            // to mShareListener.
                            UMVideo video = new UMVideo(mUrl);
                            video.setTitle(mTitle);
                            video.setDescription("我完成了一个秒杀全场的配音作品，快进来听听，给我点个赞吧！");
                            video.setThumb(new UMImage(ExoVideoActivity.this, mImage));
                            new ShareAction(ExoVideoActivity.this).withMedia(video).setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    }
                });


    }

    private void startPlay(ExoPlayer exoPlayer, Uri uri) {
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        exoPlayer.prepare();
        // The seek comes after prepare() and before play(), so playback starts at the saved
        // offset. Multiplying by 1000L makes the product a long, so large values do not overflow
        // int; for example second = 75 gives 75000 ms.
        exoPlayer.seekTo(second * 1000L);
        mBinding.exoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mBinding.exoPlayer.setPlayer(exoPlayer);
        exoPlayer.play();

    }

    /**
     * The toast appears only if the clipboard reads back a clip after the write.
     */
    private void copyLink(String url) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("simple text", url));
        if (cm.getPrimaryClip() != null) {
            ToastUtils.showCenterToast("已复制到剪贴板");
        }
    }

    /**
     * A static class with a WeakReference, so a pending share callback does not keep a finished
     * activity reachable.
     */
    static class CustomShareListener implements UMShareListener {

        private WeakReference<ExoVideoActivity> mActivity;

        private CustomShareListener(ExoVideoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A WEIXIN_FAVORITE result shows a "saved" toast. Other platforms show a success toast
            // only if they are outside the excluded list below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same excluded platforms as in onResult; an error on any of them shows no toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike the result and error paths, a cancel shows a toast for every platform.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 教材
     */
    @Override
    public void showTeach(TeachBean bean) {

    }

    /**
     * 文字稿
     */
    @Override
    public void showDubList(List<DubListBean> dubListBeans) {

    }

    /**
     * 月度接口
     */
    @Override
    public void showMonthList(List<MonthListBean> monthList) {

    }

    /**
     * 课程详情
     */
    @Override
    public void showDetail(DetailBean detail) {

    }

    /**
     * 课程全部配音记录
     */
    @Override
    public void showRecord(List<RecordBean> beans) {

    }

    @Override
    public void showDataError(String errorMsg) {
        // Reports a failure from any presenter request; showError is also the base-class call used
        // after a delete succeeds.
        ToastUtils.showToast(errorMsg);
        showError();
    }

    /**
     * 下载地址
     */
    @Override
    public void showDownloadUrl(List<SaveDowurlBean> downloadUrl) {

    }

    /**
     * 保存地址成功
     */
    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBean) {

    }

    /**
     * 角色组
     */
    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroup) {

    }

    /**
     * 首页精选课程
     */
    @Override
    public void showSelectCourse(SelecthomeDetailBean data) {

    }

    /**
     * 打卡
     */
    @Override
    public void getPunchSuccess(String data) {
        ToastUtils.showToast("成功解锁下一节课");
        // Any observer of "refresh" receives the integer 1000 before this screen closes.
        LiveEventBus.get("refresh").post(1000);
        finish();
    }

    /**
     * 转发社区
     */
    @Override
    public void sendToCommunitySuccess() {
        ToastUtils.showToast("分享成功");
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
    protected boolean enableBack() {
        return false;
    }

    @Override
    protected View.OnClickListener leftOnClick() {
        return null;
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    /**
     * Pauses the player unless stopPlay has already released it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) exoPlayer.pause();
    }

    /**
     * Releases the player unless stopPlay already has; progress is saved only by stopPlay.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) exoPlayer.release();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The ImmersionBar settings are applied again after a configuration change.
        ImmersionBar.with(this).init();
    }

    /**
     * Runs once, playing, paused or ended; it drops the released player. The listener is removed
     * before stop() so no further state callbacks, including the STATE_ENDED punch, reach the
     * presenter during teardown.
     */
    private void stopPlay() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(playerListener);
            exoPlayer.stop();
            exoPlayer.release();
            // Integer division truncates to whole seconds; 83900 ms gives 83.
            long video_pro = exoPlayer.getContentPosition() / 1000;
            exoPlayer = null;
            mPosition = video_pro;
            // With no "from" extra the position is sent to storageRecord, and showstorageRecord
            // finishes the screen. With the extra present the screen finishes at once and nothing
            // is stored.
            if (TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
                mPresenter.storageRecord(token, type, boxId, courseId, video_pro);
            } else finish();
        }
    }

    /**
     * Assigned when the activity object is constructed, so it already exists when initData
     * registers it. onPlayWhenReadyChanged is left empty.
     */
    private final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
        }

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
            // The punch is sent only on STATE_ENDED; a success then runs getPunchSuccess, which
            // finishes the screen.
            if (playbackState == Player.STATE_ENDED) {
                // 打卡
                mPresenter.getPunch(token, type, boxId, courseId);
            }
        }
    };


    /**
     * Only the exit button reaches stopPlay; cancel or a tap outside the popup leaves playback
     * running.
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

    /**
     * Reuses the exit-dialog layout with its own title and button text. Confirming shows loading
     * and sends the "userDubId" extra as a string, for example 42 becomes "42", or "-1" when the
     * extra is missing.
     */
    private void showDelDialog() {
        BasePopWindow basePopWindow = new BasePopWindow(this);
        basePopWindow.setContentView(R.layout.layout_video_exit);
        basePopWindow
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .showPopupWindow();
        TextView tv_title = basePopWindow.getContentView().findViewById(R.id.video_exit_title);
        tv_title.setText("确定删除该配音?");
        ShapeButton btn_exit = basePopWindow.getContentView().findViewById(R.id.btn_video_exit);
        btn_exit.setText("确定");
        btn_exit.setOnClickListener(view -> {
            basePopWindow.dismiss(true);
            showLoading();
            int userDubId = getIntent().getIntExtra("userDubId", -1);
            mPresenter.delRecord(token, userDubId + "");
        });
        ShapeButton btn_cancel = basePopWindow.getContentView().findViewById(R.id.btn_video_cancel);
        btn_cancel.setOnClickListener(view -> {
            basePopWindow.dismiss(true);
        });

    }


    /**
     * Left empty, so the base-class hideLoading never runs from here. The delete and error paths
     * call showError instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showDelRecord(String data) {
        // Observers of "dub" get "del" first. stopPlay may then also send storageRecord when there
        // is no "from" extra, and finish() still runs right after.
        LiveEventBus.get("dub").post("del");
        showError();
        ToastUtils.showToast("已删除");
        stopPlay();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key always opens the exit dialog, so leaving goes through stopPlay.
        showExitDialog();
    }


    /**
     * 保存播放记录
     */
    @Override
    public void showstorageRecord(String data) {
        // mPosition is set by stopPlay before storageRecord is sent, so the value posted here is
        // the position that was just stored.
        ToastUtils.showToast("保存成功");
        LiveEventBus.get("studying").post(mPosition);
        finish();
    }
}
