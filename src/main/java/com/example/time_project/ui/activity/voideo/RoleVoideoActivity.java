/*
 * Plays a course video in landscape through ExoPlayer and records the microphone while it plays,
 * then mixes that recording into the video with FFmpeg. The player listener drives the flow: play
 * starts the IdealRecorder through RecordUtil, and a pause or the end of playback stops it. The
 * recorder's file-save success callback hands the audio path to runFFmpegRxJava, which writes
 * result.mp4 under the app's external files dir and enables the preview button. Preview plays
 * result.mp4 with the listener detached, and save uploads that same path through CoursePresenter,
 * whose replies come back through the CourseContract.View methods here. When the boxId and type
 * extras are present, onCreate also sends a punch request, and its success posts a refresh event.
 */
package com.example.time_project.ui.activity.voideo;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.R;
import com.example.time_project.apps.StartApp;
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
import com.example.time_project.databinding.ActivityRoleVoideoBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.SaveSucceedActivity;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.RecordUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.WeiboDialogUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.hjq.shape.view.ShapeButton;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;
import tech.oom.idealrecorder.utils.Log;

public class RoleVoideoActivity extends AppCompatActivity implements CustomAdapt, CourseContract.View {
    private final String TAG = "Video";
    private com.example.time_project.databinding.ActivityRoleVoideoBinding mBinding;

    //视频对象
    private ExoPlayer exoPlayer;
    //默认播放状态开始/暂停
    private int recordFlag = 0;
    /**
     * Taken from the "url" extra. It is both the player's source and the first FFmpeg input, so
     * the mix always uses the video that was dubbed over.
     */
    private String videoUrl = "";
    /**
     * The IdealRecorder singleton, initialised in onCreate and passed to every RecordUtil call.
     */
    private IdealRecorder idealRecorder;
    /**
     * Built once in onCreate (microphone, 48000 Hz, mono, 16-bit PCM) and reused for every take.
     */
    private IdealRecorder.RecordConfig recordConfig;
    /**
     * Read from SPUtil under "ACCESS_TOKEN" in onCreate and sent with the punch and save requests.
     */
    private String token;
    private int courseId;
    private String type, boxId;
    /**
     * Modal popup that shows the FFmpeg mix progress from showPopupWindow until the mix finishes,
     * is cancelled or fails.
     */
    private BasePopWindow popWindow;
    private CoursePresenter mPresenter;
    private ContentLoadingProgressBar bar;
    private TextView tv_bar_end, tv_bar_start;
    private ShapeButton save;
    private ShapeButton preview;
    private ShapeButton reset;
    /**
     * Created by showLoading and closed by hideLoading or by showDataError(String).
     */
    private Dialog loadingDialog;

    /**
     * Passed to AndPermission when a permission rationale must be shown: the positive button
     * resumes the pending request and the negative one cancels it.
     */
    public RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(RoleVoideoActivity.this)
                    .setTitle("")
                    .setMessage("")
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我是拒绝的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.cancel();
                        }
                    })
                    .create().show();
        }
    };
    /**
     * Ties recording to playback, so a take runs only while the video plays.
     */
    private final Player.Listener playerListener = new Player.Listener() {

        //每次播放状态改变，判断是否需要继续唤起麦克风录制
        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // All three permissions are checked on each toggle. If any is missing, nothing is
            // recorded and, when play is pressed, the request below runs with request code 100.
            if (AndPermission.hasPermission(RoleVoideoActivity.this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Play pressed with permissions granted: a new take starts, reporting its saved
                // file through statusListener.
                if (playWhenReady) {
                    RecordUtil.record(statusListener, idealRecorder, recordConfig, RoleVoideoActivity.this);
                    ToastUtils.showToast("开始配音...");
                    recordFlag = 0;
                } else {
                    View controls = getLayoutInflater().inflate(R.layout.layout_custom_exo2, null, false);
                    ImageView play = controls.findViewById(R.id.exo_play);
                    ImageView pause = controls.findViewById(R.id.exo_pause);
                    play.setVisibility(View.GONE);
                    pause.setVisibility(View.GONE);
                    //停止录制
                    ToastUtils.showToast("停止配音...开始合成...");
                    // The mix starts only once the recorder reports the saved file through
                    // statusListener.onFileSaveSuccess, so it comes after this stop.
                    RecordUtil.stopRecord(RoleVoideoActivity.this, idealRecorder);
                }
            } else if (playWhenReady) {
                // 申请录音和存储权限。
                AndPermission.with(RoleVoideoActivity.this)
                        .requestCode(100)
                        .permission(Permission.MICROPHONE, Permission.STORAGE)
                        .rationale(rationaleListener)
                        .callback(listener)
                        .start();

            }
        }

        //播放完成，关闭录音
        @Override
        public void onPlaybackStateChanged(int state) {
            // Needed because ExoPlayer leaves playWhenReady true when playback ends, so
            // onPlayWhenReadyChanged does not fire at the end and the take would stay open.
            if (state == Player.STATE_ENDED) {
                RecordUtil.stopRecord(RoleVoideoActivity.this, idealRecorder);
                ToastUtils.showToast("停止配音...开始合成...");
                View controls = getLayoutInflater().inflate(R.layout.layout_custom_exo2, null, false);
                ImageView play = controls.findViewById(R.id.exo_play);
                ImageView pause = controls.findViewById(R.id.exo_pause);
                play.setVisibility(View.GONE);
                pause.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 录制的一些监听回调
     */
    private final StatusListener statusListener = new StatusListener() {
        @Override
        public void onStartRecording() {
        }

        @Override
        public void onStopRecording() {
        }

        @Override
        public void onRecordData(short[] data, int length) {
            Log.d("MainActivity", "current buffer size is " + length);
        }


        @Override
        public void onVoiceVolume(int volume) {
            Log.d("MainActivity", "current volume is " + volume);
        }

        @Override
        public void onRecordError(int code, String errorMsg) {
        }

        @Override
        public void onFileSaveFailed(String error) {
            Toast.makeText(StartApp.getContext(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFileSaveSuccess(String fileUri) {
            Toast.makeText(StartApp.getContext(), "文件保存成功", Toast.LENGTH_SHORT).show();
            // The recorder's file path becomes the second FFmpeg input, mixed over videoUrl.
            runFFmpegRxJava(videoUrl, fileUri);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = com.example.time_project.databinding.ActivityRoleVoideoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        idealRecorder = IdealRecorder.getInstance();
        idealRecorder.init(this);
        // A 48 kHz, mono, 16-bit PCM microphone source. The same config is used for takes started
        // from the listener and from the permission callback.
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);


        //接收传递参数
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        // Forces landscape. The AutoSize design width of 667 dp below is therefore the landscape
        // width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The "url" extra is a precondition, because Uri.parse throws on null.
        Uri mp4Uri = Uri.parse(videoUrl);
        //初始化player
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);


        MediaItem mediaItem = MediaItem.fromUri(mp4Uri);
        // Set the media item to be played.
        exoPlayer.setMediaItem(mediaItem);
        // Prepared but not started. Playback, and so recording, begins only when the user presses
        // play and playerListener sees playWhenReady turn true.
        exoPlayer.prepare();
        // Registered before any play so that the first play already starts a take.
        registerVideoListener(playerListener);
        mBinding.rolevideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mBinding.rolevideoView.setKeepScreenOn(true);
        mBinding.rolevideoView.setPlayer(exoPlayer);
        View controls = getLayoutInflater().inflate(R.layout.layout_custom_exo2, null, false);
        View overlay = getLayoutInflater().inflate(R.layout.include_exo2, null, true);
        ImageView play = controls.findViewById(R.id.exo_play);

        ImageView pause = controls.findViewById(R.id.exo_pause);
        DefaultTimeBar progress = controls.findViewById(R.id.exo_progress);
        TextView tv_title = overlay.findViewById(R.id.tv_video_title);

        progress.addListener(new DefaultTimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            }
        });
        tv_title.setText(title);
        reset = overlay.findViewById(R.id.btn_reset);
        preview = overlay.findViewById(R.id.btn_preview);
        save = overlay.findViewById(R.id.btn_save);
        ImageView back = overlay.findViewById(R.id.video_back);
        // The overlay, with its title, reset, preview, save and back controls, sits in the player
        // view's overlay frame over the video.
        mBinding.rolevideoView.getOverlayFrameLayout().addView(overlay);

        // Redub: reload the original item from the start and re-attach the listener that preview
        // removed, so the next play records again.
        reset.setOnClickListener(v -> {
            //重新配音：换回原视频，回到开头并再注册一次监听
            play.setBackgroundResource(R.mipmap.dub_stop);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.seekTo(0);
            registerVideoListener(playerListener);
        });

        //合成完成前禁用预览
        preview.setEnabled(false);
        preview.setOnClickListener(v -> {
            save.setVisibility(View.VISIBLE);
            // Detached first so that playing or pausing the mixed result neither starts a new take
            // nor triggers another mix.
            exoPlayer.removeListener(playerListener);
            exoPlayer.seekTo(0);
            // Must match the output path built in runFFmpegRxJava.
            MediaItem resultItem = MediaItem.fromUri(Uri.parse(getExternalFilesDir(null) + "/result.mp4"));
            exoPlayer.setMediaItem(resultItem);
            exoPlayer.prepare();
            exoPlayer.play();
            play.setVisibility(View.GONE);
            pause.setVisibility(View.GONE);

        });
        // Captured by the save lambda. Either value is -1 when its extra is missing, and it is
        // sent as the string "-1".
        int courseId = getIntent().getIntExtra("course_id", -1);
        int dubCourseId = getIntent().getIntExtra("dub_course_id", -1);
        save.setOnClickListener(v -> {

            // Uploads the mixed file. On success the presenter calls showstorageRecord, and on
            // failure one of the showDataError methods.
            mPresenter.saveRecord(token, String.valueOf(courseId), String.valueOf(dubCourseId), getExternalFilesDir(null) + "/result.mp4");

        });

        back.setOnClickListener(v -> {
            showExitDialog();

        });

        popWindow = new BasePopWindow(this);
        popWindow.setContentView(R.layout.layout_synthetic_progress);
        // The progress popup ignores outside touches and back presses. Only the mix's end (finish,
        // cancel or error) dismisses it.
        popWindow.setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).setOutSideTouchable(false);
        popWindow.setBackPressEnable(false);
        bar = popWindow.getContentView().findViewById(R.id.hecheng_pb);
        tv_bar_end = popWindow.getContentView().findViewById(R.id.tv_bar_end);
        tv_bar_start = popWindow.getContentView().findViewById(R.id.tv_bar_start);
        mPresenter = new CoursePresenter();
        mPresenter.attachView(this);
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        this.courseId = getIntent().getIntExtra("course_id", -1);
        type = getIntent().getStringExtra("type");

        boxId = getIntent().getStringExtra("boxId");
        // The punch request is sent only when both the boxId and type extras are non-empty, and
        // its success arrives in getPunchSuccess.
        if (!TextUtils.isEmpty(boxId) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty("" + this.courseId)) {
            mPresenter.getPunch(token, type, boxId, "" + this.courseId);
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation popup as the overlay's back icon instead of
        // closing at once.
        showExitDialog();
    }

    /**
     * 页面切换到后台的时候暂停视频播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            // pause() sets playWhenReady to false, so leaving the screen mid-take also stops the
            // recording and starts the mix through playerListener.
            exoPlayer.pause();
        }
    }

    /**
     * 页面关闭的时候释放视频资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer.removeListener(playerListener);
        }
    }

    private void startPlay(ExoPlayer player, Uri mp4Uri) {
        player.play();
    }

    private void showExitDialog() {
        // Shows the exit confirmation popup. Only the exit button acts, through exitPlay, and the
        // cancel listener has an empty body.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_video_exit)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(true)
                        .outSideTouchable(true)
                        .withClick(R.id.btn_video_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, true)
                        .withClick(R.id.btn_video_exit, v -> exitPlay())).show();
    }

    /**
     * Stops the player only if it is still playing, always stops the recorder, then finishes, so
     * onDestroy runs next.
     */
    private void exitPlay() {
        // 停止并释放播放器，停止录音后关闭页面
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        RecordUtil.stopRecord(RoleVoideoActivity.this, idealRecorder);
        finish();
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //注册回调
    private void registerVideoListener(Player.Listener listener) {
        exoPlayer.addListener(listener);
    }

    /**
     * Mixes the recorded audio into the video with RxFFmpeg and shows progress in popWindow. Only
     * a successful finish enables preview.
     */
    private void runFFmpegRxJava(String videoUrl, String audioUrl) {
        File resultFile = new File(getExternalFilesDir(null), "/result.mp4");
        // Removes the previous result first. The command has no -y, so FFmpeg would otherwise stop
        // to ask about overwriting, and an old mix could be previewed after a failed run.
        if (resultFile.exists()) resultFile.delete();
        String[] commands = new String[]{
                "ffmpeg",
                "-i", videoUrl,
                "-i", audioUrl,
                "-filter_complex", "amix=inputs=2",
                resultFile.getPath()
        };
        // Shown before subscribing so that the first progress updates have a visible popup to draw
        // into.
        popWindow.showPopupWindow();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                ToastUtils.showToast("处理成功");

                popWindow.dismiss();
                recordFlag = 1;
                preview.setEnabled(true);
                // Gives the now-enabled preview button the R.color.xieyi fill and stroke to mark
                // it as usable.
                preview.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.xieyi, getTheme())).setStrokeColor(getResources().getColor(R.color.xieyi, getTheme())).intoBackground();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Each progress report posts a UI update through a new Handler.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        //更新合成进度
                        bar.setProgress(progress);
                        // Progress runs from 0 to 100, so a report of 42 shows "42/100" here and
                        // "42%" beside the bar.
                        tv_bar_end.setText(progress + "/100");
                        tv_bar_start.setText(progress + "%");
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消");
                // Cancel and error only close the popup, so preview stays disabled and the user
                // can reset and dub again.
                popWindow.dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNetWEorkErorr() {

    }

    @Override
    public void showMonthList(List<MonthListBean> data) {

    }

    @Override
    public void showDubList(List<DubListBean> data) {

    }

    @Override
    public void showTeach(TeachBean data) {

    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the previous reference.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
    }

    @Override
    public void showDataError(String errorMsg) {
        // Closes the loading dialog only if showLoading has created one.
        if (loadingDialog != null) {
            WeiboDialogUtils.closeDialog(loadingDialog);
        }
    }

    @Override
    public void showDetail(DetailBean data) {

    }

    @Override
    public void showstorageRecord(String data) {
        ToastUtils.showToast(data);
        hideLoading();
        IntentUtil.startActivity(this, SaveSucceedActivity.class);
    }

    @Override
    public void getPunchSuccess(String data) {
        // Reached after the punch request from onCreate succeeds. It posts 1000 on the "refresh"
        // LiveEventBus channel for any screen observing it.
        ToastUtils.showToast("成功解锁下一课");

        LiveEventBus.get("refresh").post(1000);
    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    public void showRecord(List<RecordBean> data) {

    }

    @Override
    public void showDelRecord(String data) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean data) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> data) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> data) {

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showDataError(int code, String msgRes) {

        // 401 opens LoginActivity and closes this screen, 404 and 500 show a generic toast, and
        // any other code is ignored.
        switch (code) {
            case 401:
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
                break;
            case 404:
            case 500:

                ToastUtils.showToast("出错了");
                break;


        }

    }

    /**
     * Receives the result of the code-100 request made from playerListener when play is pressed
     * without permissions.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            if (requestCode == 100) {
                // Starts the take once the permissions are granted, using the RecordUtil.record
                // overload that does not take statusListener.
                RecordUtil.record(idealRecorder, recordConfig, RoleVoideoActivity.this);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == 100) {
                Toast.makeText(RoleVoideoActivity.this, "请授予应用文件和录音权限，否则无法完成录音操作", Toast.LENGTH_SHORT).show();
            }

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权，
            if (AndPermission.hasAlwaysDeniedPermission(RoleVoideoActivity.this, deniedPermissions)) {
                // 用默认的提示语。
                AndPermission.defaultSettingDialog(RoleVoideoActivity.this, 300).show();
            }
        }
    };
}
