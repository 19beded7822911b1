/*
 * Covers dubbing under Robolectric: choosing a clip and a role group, recording over the clip,
 * mixing, preview and save. It also covers the lists of saved dubs with their delete and share
 * actions. Each test signs a phone in through Host and may seed the server first, with watched
 * lessons through course/punch or dubs through storeDub's direct upload. It then launches from the
 * splash activity. Long work such as recording and mixing is awaited by polling the latest toast
 * against a wall-clock deadline. Results are checked against files on the device and the server's
 * dub/record answers.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.DubRecordActivity;
import com.example.time_project.ui.activity.SaveSucceedActivity;
import com.example.time_project.ui.activity.SelectRoleActivity;
import com.example.time_project.ui.activity.UserFeedbackActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.ui.activity.voideo.RoleVoideoActivity;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Dubbing: the clips, a role, recording, saving, my dubs, deleting, sharing; the saved page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class DubTest {
    /**
     * The three permissions refused in the permission test, both on the application and in the
     * rationale check.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by openCourseTab, which every test reaches first; token also signs storeDub's uploads.
     */
    private Host host;
    private String token;

    /**
     * Runs after each test, even a failed one.
     */
    @After
    public void end() {
        Host.end();
    }

    /** Signed in, with these trial lessons watched, from the app's start to the course tab. */
    private void openCourseTab(String phone, String... watched) {
        // Stored before launch, so the splash screen finds it set.
        SPUtil.put("splashDialog", true);
        token = Host.signIn(phone, "小明");
        // Each lesson id is marked watched in box 11 before the launch, so the course tab opens
        // with it done; passing "101" and "102" opens the trial's third lesson.
        for (String lesson : watched) {
            Host.post("course/punch", "token", token, "type", "2", "boxId", "11", "courseId", lesson);
        }
        host = new Host().launch(SplashActivity2.class);
        host.tap("tab_course");
    }

    /** The course tab's dub entry, then a row's entry of the first clip (小星星). */
    private void openFirstClip(String phone, String entry) {
        openCourseTab(phone);
        // dublist_lin opens the dub list, where each clip row carries 去配音 and 配音记录.
        host.tap("dublist_lin");
        host.tapText(entry);
    }

    /** Ticks the role group in this row of the role list. */
    private void chooseGroup(int row) {
        // getChildAt counts laid-out children, so row matches an adapter position only while the
        // list sits at its top; settle lets the click's effects finish.
        RecyclerView list = host.activity().findViewById(R.id.selectrole_recy);
        list.getChildAt(row).findViewById(R.id.role_check).performClick();
        host.settle();
    }

    /** Lets the app run, a step at a time, until this toast shows. */
    private void waitForToast(String text, int seconds) {
        // The deadline is on the wall clock: seconds 20 gives 20000 ms. idle(1) advances the app a
        // step between checks, and the loop stops as soon as the latest toast equals text. On
        // timeout the assert reports the last toast.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!text.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            host.idle(1);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDubListShowsEachClipWithItsTwoEntries() {
        // Three clips, each with its two entries; the first 配音记录 opens clip 1's records, passed as
        // the string courseId "1".
        openCourseTab("13800100001");
        host.tap("dublist_lin");
        assertTrue(host.texts().contains("配音列表 | 小星星 | 去配音 | 配音记录 | 两只老虎 | 去配音 | 配音记录 | 拔萝卜 | 去配音 | 配音记录"));
        host.tapText("配音记录");
        assertEquals(DubRecordActivity.class, host.activity().getClass());
        assertEquals("1", host.activity().getIntent().getStringExtra("courseId"));
    }

    @Test
    public void aRoleGroupMustBeTickedAndOpensTheRecordingOfThatGroup() {
        openFirstClip("13800100002", "去配音");
        assertEquals(SelectRoleActivity.class, host.activity().getClass());
        RecyclerView list = host.activity().findViewById(R.id.selectrole_recy);
        // Two role groups for clip 1; starting without a tick only toasts and stays on the screen.
        assertEquals(2, list.getAdapter().getItemCount());

        host.tapText("开始配音");
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectRoleActivity.class, host.activity().getClass());

        // Ticking the second group unticks the first, so at most one group is chosen; the second
        // group's dub_course_id is 1002.
        chooseGroup(0);
        chooseGroup(1);
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.role_check)).isChecked());
        host.tapText("开始配音");
        assertEquals(RoleVoideoActivity.class, host.activity().getClass());
        Intent extras = host.activity().getIntent();
        assertEquals("小星星（三人）", extras.getStringExtra("title"));
        assertEquals(1, extras.getIntExtra("course_id", -1));
        assertEquals(1002, extras.getIntExtra("dub_course_id", -1));
        assertTrue(extras.getStringExtra("url").endsWith("/media/lesson.mp4"));
        assertTrue(host.texts().contains("小星星（三人） | 重新配音 | 预览"));
    }

    @Test
    public void aLessonThatDubsAClipOpensTheClipsRolesAndCountsAsDone() {
        // The trial's first two lessons watched open its third, a dub lesson.
        openCourseTab("13800100003", "101", "102");
        host.tapText("儿歌配音：小星星");
        // A dub lesson leads to the same role list. With the first group chosen, course_id is the
        // lesson's 103, dub_course_id the group's 1001 and boxId the seeded 11. The unlock toast
        // shows the lesson counted as done at once.
        assertEquals(SelectRoleActivity.class, host.activity().getClass());
        assertEquals(2, ((RecyclerView) host.activity().findViewById(R.id.selectrole_recy)).getAdapter().getItemCount());

        chooseGroup(0);
        host.tapText("开始配音");
        Intent extras = host.activity().getIntent();
        assertEquals(103, extras.getIntExtra("course_id", -1));
        assertEquals(1001, extras.getIntExtra("dub_course_id", -1));
        assertEquals("11", extras.getStringExtra("boxId"));
        assertEquals("成功解锁下一课", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDubIsRecordedOverTheClipMixedPreviewedAndSaved() throws IOException {
        openFirstClip("13800100004", "去配音");
        chooseGroup(0);
        host.tapText("开始配音");
        // record.wav and result.mp4 are expected in the app's external files directory.
        File wav = new File(host.activity().getExternalFilesDir(null), "record.wav");
        File result = new File(host.activity().getExternalFilesDir(null), "result.mp4");
        View preview = host.find("btn_preview");
        // Preview stays disabled until a mix exists.
        assertFalse(preview.isEnabled());

        host.tap("exo_play");
        assertEquals("开始配音...", ShadowToast.getTextOfLatestToast());
        // The clip plays to its end, which stops the recording and starts the mix.
        waitForToast("文件保存成功", 20);
        // The mix popup text shows between the save toast and 处理成功, which may take up to 60 s.
        assertTrue(host.texts().contains("视频合成中，请稍候"));
        waitForToast("处理成功", 60);
        assertFalse(host.texts().contains("视频合成中，请稍候"));
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            // In a canonical 44-byte WAV header the sample rate sits at offset 24 in little-endian
            // order, so reverseBytes turns the big-endian readInt into 48000.
            in.seek(24);
            assertEquals(48000, Integer.reverseBytes(in.readInt()));
            // Data length is divided by 96000 bytes a second, which is 48000 samples of two bytes.
            // A 384044-byte file gives (384044 - 44) / 96000 = 4.0 s, inside the 2 to 15 s range.
            double seconds = (wav.length() - 44) / 96000.0;
            assertTrue("recorded " + seconds + " s", seconds > 2 && seconds < 15);
        }
        // A non-empty result.mp4 and an enabled preview show the mix finished.
        assertTrue(result.length() > 0);
        assertTrue(preview.isEnabled());

        host.tap("btn_preview");
        // Saving uploads the mix; dub/record for clip 1 then lists exactly this one dub.
        host.tap("btn_save");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonArray dubs = Host.post("dub/record", "token", token, "courseId", "1").getAsJsonArray("data");
        assertEquals(1, dubs.size());
        assertEquals("小星星", dubs.get(0).getAsJsonObject().get("title").getAsString());
        // The stand-in serves back the mixed file the app uploaded.
        Request get = new Request.Builder().url(dubs.get(0).getAsJsonObject().get("url").getAsString()).build();
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            assertEquals(result.length(), response.body().bytes().length);
        }
    }

    @Test
    public void resetAfterThePreviewDubsTheClipAgain() {
        openFirstClip("13800100011", "去配音");
        chooseGroup(0);
        host.tapText("开始配音").tap("exo_play");
        waitForToast("处理成功", 60);
        // Reset after preview loads the original clip back into the player.
        host.tap("btn_preview").tap("btn_reset");
        Player player = ((PlayerView) host.find("rolevideo_view")).getPlayer();
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/lesson.mp4"));
    }

    @Test
    public void aMixThatFailsClosesItsProgressPopup() {
        openFirstClip("13800100012", "去配音");
        chooseGroup(0);
        host.tapText("开始配音").tap("exo_play");
        // The connection drops while the dub is recorded, so the mix cannot read the clip.
        Host.server().stop();
        // The recording still ends and saves. The loop then polls up to 120 times 250 ms, thirty
        // seconds, until a different toast replaces the save toast, which marks the mix as over.
        waitForToast("文件保存成功", 20);
        for (int i = 0; i < 120 && "文件保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            host.idle(250);
        }
        // After the failed mix the progress popup is gone and preview stays disabled.
        assertFalse(host.texts().contains("视频合成中，请稍候"));
        assertFalse(host.find("btn_preview").isEnabled());
    }

    @Test
    public void aSavedDubOpensTheSavedPageWhichLeadsToFeedbackAndHome() {
        openFirstClip("13800100009", "去配音");
        chooseGroup(0);
        host.tapText("开始配音").tap("exo_play");
        waitForToast("处理成功", 60);
        // Saving opens SaveSucceedActivity with its share board.
        host.tap("btn_preview").tap("btn_save");
        assertEquals(SaveSucceedActivity.class, host.activity().getClass());
        assertTrue(host.texts().startsWith("分享到 | 微信 | 微信朋友圈 | 社区 | 复制链接"));
        // Back first, then save_feedback opens feedback; back again and savesucceed_back return to
        // MainActivity2.
        host.back().tap("save_feedback");
        assertEquals(UserFeedbackActivity.class, host.activity().getClass());
        host.back().tap("savesucceed_back");
        assertEquals(MainActivity2.class, host.activity().getClass());
    }

    @Test
    public void refusedPermissionsShowTheCodesOwnDialogAndNothingIsRecorded() {
        openFirstClip("13800100005", "去配音");
        chooseGroup(0);
        host.tapText("开始配音");
        // The user refused before: the system would explain first, so the app's own dialog shows.
        shadowOf(Host.application()).denyPermissions(PERMISSIONS);
        // The rationale flag is set for each of the three permissions.
        for (String p : PERMISSIONS) {
            shadowOf(Host.application().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // The clip is ready, so it plays (and is paused as the request opens) at once.
        Player player = ((PlayerView) host.find("rolevideo_view")).getPlayer();
        // Waits up to 40 times 100 ms, four seconds, for STATE_READY so exo_play acts on a ready
        // clip.
        for (int i = 0; i < 40 && player.getPlaybackState() != Player.STATE_READY; i++) {
            host.idle(100);
        }
        host.tap("exo_play");
        assertEquals(RoleVoideoActivity.class, host.activity().getClass());
        // Refusing in the app's own dialog only toasts; no record.wav is written.
        host.tapText("我是拒绝的");
        assertEquals("请授予应用文件和录音权限，否则无法完成录音操作", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(host.activity().getExternalFilesDir(null), "record.wav").exists());
    }

    @Test
    public void myDubsOfAClipOpenInThePlayer() throws IOException {
        openCourseTab("13800100006");
        // Two dubs on different clips; the record list opened from the first clip shows only its
        // own one.
        String url = storeDub("1", "1001");
        storeDub("2", "2001");
        host.tap("dublist_lin");
        host.tapText("配音记录");
        assertEquals(1, ((RecyclerView) host.activity().findViewById(R.id.record_recy)).getAdapter().getItemCount());
        host.tapText("播放");
        assertEquals(ExoVideoActivity.class, host.activity().getClass());
        // The player gets the dub's url and carries delete and share buttons; back then exit
        // returns to the record list.
        assertEquals(url, host.activity().getIntent().getStringExtra("url"));
        assertTrue(host.find("video_del") != null && host.find("video_share") != null);
        host.back().tap("btn_video_exit");
        assertEquals(DubRecordActivity.class, host.activity().getClass());
    }

    @Test
    public void deletingADubAsksFirstAndReloadsTheList() throws IOException {
        openCourseTab("13800100007");
        storeDub("1", "1001");
        storeDub("1", "1002");
        host.tap("dublist_lin");
        host.tapText("配音记录");
        RecyclerView list = host.activity().findViewById(R.id.record_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        host.tapText("播放");
        // Delete asks first; btn_video_exit confirms it here too.
        host.tap("video_del");
        assertTrue(host.texts().contains("确定删除该配音?"));
        host.tap("btn_video_exit");
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(DubRecordActivity.class, host.activity().getClass());
        list = host.activity().findViewById(R.id.record_recy);
        // The list reloads after the delete, so this polls up to 20 times 250 ms, five seconds,
        // for the count to drop to one.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() != 1; i++) {
            host.idle(250);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theShareBoardSharesToTheCommunityCopiesTheLinkAndWechatIsMissing() throws IOException {
        openCourseTab("13800100008");
        String url = storeDub("1", "1001");
        host.tap("dublist_lin");
        host.tapText("配音记录");
        host.tapText("播放");
        host.tap("video_share");
        // The share board lists its options; each later option is chosen after a fresh tap on
        // video_share.
        assertTrue(host.texts().startsWith("分享到 | 微信 | 微信朋友圈 | 分享到社区 | 复制链接 | 取消"));

        host.tapText("微信");
        // The WeChat share fails with this toast under the test host.
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        host.tap("video_share").tapText("分享到社区");
        // Sharing to the community makes the first post on page 1, with the dub's title as
        // content, its url and type 2.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        JsonObject post = Host.post("community/getList", "token", token, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小星星", post.get("content").getAsString());
        assertEquals(url, post.get("url").getAsString());
        assertEquals(2, post.get("type").getAsInt());

        host.tap("video_share").tapText("复制链接");
        // Copying puts the url in the clipboard's first item and keeps the player open.
        ClipboardManager clipboard = (ClipboardManager) Host.application().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ExoVideoActivity.class, host.activity().getClass());
    }

    /** A dub already saved by this user (as the dubbing screen uploads one); answers its url. */
    private String storeDub(String clip, String group) throws IOException {
        // Same multipart fields as the dubbing screen's upload: token, course_id set to clip,
        // dub_course_id set to group, and the clip's mp4 as the file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("course_id", clip)
                .addFormDataPart("dub_course_id", group)
                .addFormDataPart("file", "result.mp4", RequestBody.create(MediaType.parse("video/mp4"),
                        new File("stubs/server/media/lesson.mp4")))
                .build();
        Request request = new Request.Builder().url(Host.server().baseUrl() + "dub/storage").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Code 1000 marks the upload accepted.
            assertEquals(1000, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
        // Returns the first record the server lists for the clip; with one dub per clip, that is
        // the one just stored.
        JsonArray dubs = Host.post("dub/record", "token", token, "courseId", clip).getAsJsonArray("data");
        return dubs.get(0).getAsJsonObject().get("url").getAsString();
    }
}
