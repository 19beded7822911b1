/*
 * Tests for the Personal tab and the screens it opens: the profile and order shortcuts, customer
 * service, coupons, feedback, settings (cache, autoplay, updates, agreements), logging out,
 * deleting the account and WeChat binding. personalTab signs a user in, can give the device a
 * WeChat account, launches from the splash screen, closes Home's course alert and opens the tab;
 * settings goes one step further. The after-test step resets the Host and removes the crash
 * handler that one test installs.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.UserFeedbackActivity;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.account.AccountActivity;
import com.example.time_project.ui.activity.login.LoginElseActivity;
import com.example.time_project.ui.activity.order.DiscountsActivity;
import com.example.time_project.ui.activity.order.OrdertitleActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.DataCleanManager;
import com.example.time_project.utils.sputils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** The Personal tab, feedback, settings and the account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PersonalTest {

    /**
     * Runs after every test, including failed ones.
     */
    @After
    public void end() {
        Host.end();
        // The crash handler set by the download test would otherwise stay on this thread for the
        // tests that follow.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** Signs the user in, starts the app and opens the Personal tab (closing Home's course alert). */
    private static Host personalTab(String phone) {
        return personalTab(phone, "");
    }

    /** Signed in, with this WeChat account on the device (none when empty), from the start to the Personal tab. */
    private static Host personalTab(String phone, String wechat) {
        // Set before the launch, as in the order tests, so the splash screen finds the preference
        // already set.
        SPUtil.put("splashDialog", true);
        Host.signIn(phone, "小红");
        // The WeChat account is given to the Host before the launch; an empty name means no WeChat
        // on the device.
        Host host = new Host().wechatAccount(wechat).launch(SplashActivity2.class);
        // Home's course alert has to be closed before the tab bar can be tapped.
        host.tap("home_dialogback");
        return host.tap("tab_personal");
    }

    /**
     * Checks that the order lists screen is open and returns its pager page: 0 is All, 1 unpaid, 2
     * awaiting shipment and 3 shipped, as the shortcuts below show.
     */
    private static int orderTab(Host host) {
        assertEquals(OrdertitleActivity.class, host.activity().getClass());
        return ((ViewPager2) host.activity().findViewById(R.id.ordertitle_vper)).getCurrentItem();
    }

    @Test
    public void showsTheProfileOpensEachOrderTabAndReloadsAfterChanges() {
        Host host = personalTab("13800120001");
        assertTrue(host.texts().contains("小红"));
        assertTrue(host.texts().contains("月龄"));
        assertTrue(((ImageView) host.find("personal_photo")).getDrawable() != null);
        // A new account has one unpaid order.
        assertEquals("1", ((TextView) host.find("tv_message")).getText().toString());

        host.tap("tv_dfh");
        assertEquals(2, orderTab(host));
        host.back().tap("iv_dsh");
        assertEquals(3, orderTab(host));
        host.back().tap("iv_dfk");
        assertEquals(1, orderTab(host));
        // Cancelling the order under 全部 posts "dfk": the badge goes at 0.
        host.back().tap("orderlist_all");
        assertEquals(0, orderTab(host));
        host.tap("dfk_quxiao").tap("btn_cancel_yes").back();
        // With no unpaid order left, the badge view is gone, so find returns null.
        assertNull(host.find("tv_message"));

        // The profile edit gets the profile; saving it posts "success" and the tab reloads.
        host.tap("compile_message");
        assertEquals(PersonageDataActivity.class, host.activity().getClass());
        // The edit screen gets the current name as an intent extra.
        assertEquals("小红", host.activity().getIntent().getStringExtra("name"));
        host.type("signature_edtxt", "爱唱儿歌").tap("personage_finish");
        // describe() is the failure message, so a failed check prints what the screen showed.
        assertTrue(host.describe(), host.texts().contains("爱唱儿歌"));
    }

    @Test
    public void customerServiceDialsAndTheAssistantShowsItsQrCode() {
        Host host = personalTab("13800120002");
        host.tap("layout_kefu");
        assertTrue(host.texts().startsWith("联系客服 | 400-800-1234 | 拨打"));
        host.tap("open_phone");
        Intent dial = host.systemIntents().get(host.systemIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        host.tap("phone_dialogback");

        host.tap("layout_zhujiao");
        assertTrue(host.texts().startsWith("我的助教"));
        // The assistant dialog has no dial button, only its QR code.
        assertNull(host.find("open_phone"));
        assertTrue(((ImageView) host.find("iv_qrcode")).getDrawable() != null);
    }

    @Test
    public void theCouponsPageOpensEmpty() {
        Host host = personalTab("13800120003");
        host.tap("layout_youhui");
        assertEquals(DiscountsActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("暂无优惠券"));
    }

    @Test
    public void feedbackNeedsTextAndIsSentWithALabelAndAPicture() throws Exception {
        Host host = personalTab("13800120004");
        host.tap("layout_fankui");
        assertEquals(UserFeedbackActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("订单与支付"));

        // Submitting without text is refused on the screen.
        host.tap("feedback_finish");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(UserFeedbackActivity.class, host.activity().getClass());

        // A label is chosen before the text is typed; both go with the submission.
        host.tapText("配音").type("feedback_edit", "配音页面声音太小");
        host.tap("feed_image");
        // An 8 by 8 PNG written to the cache dir is handed back as the picked image.
        File picture = new File(Host.application().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.pick(picture);
        assertTrue(host.find("feedbackopen_image") != null);

        host.tap("feedback_finish");
        // The text and the picture each went as a request of their own, and each was accepted.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After the success toast, the feedback screen has closed.
        assertFalse(host.activity() instanceof UserFeedbackActivity);
    }

    private static Host settings(String phone) {
        return personalTab(phone).tap("layout_setup");
    }

    @Test
    public void clearsTheCacheAndKeepsTheAutoplaySwitch() throws Exception {
        // A 2048-byte cache file makes the size show in KB before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(Host.application().getCacheDir(), "cached"))) {
            out.write(new byte[2048]);
        }
        Host host = settings("13800120005");
        assertTrue(((TextView) host.find("cache_mb")).getText().toString().endsWith("KB"));
        host.tap("layout_setting_02");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00MB", ((TextView) host.find("cache_mb")).getText().toString());
        // After clearing, the helper reports 0K, while the screen shows 0.00MB.
        assertEquals("0K", DataCleanManager.getTotalCacheSize(host.activity()));

        assertFalse(((Checkable) host.find("setting_switch")).isChecked());
        host.tap("setting_switch");
        // Reopening settings shows the switch still on, read back from the autoPlay preference.
        host.back().tap("layout_setup");
        assertTrue(((Checkable) host.find("setting_switch")).isChecked());
        assertEquals(true, SPUtil.get("autoPlay", false));
    }

    @Test
    public void theSameVersionIsTheLatest() {
        Host host = settings("13800120006");
        // The installed version is set to 1.1.0, the version the server offers, so no update
        // dialog appears.
        shadowOf(Host.application().getPackageManager())
                .getInternalMutablePackageInfo(Host.application().getPackageName()).versionName = "1.1.0";
        host.tap("layout_setting_03");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(host.find("btn_exit_ok"));
    }

    @Test
    public void aNewerVersionDownloadsAndGoesToTheInstaller() throws Exception {
        Host host = settings("13800120007");
        host.tap("layout_setting_03");
        // With the installed version unchanged, the dialog offers 1.0.0 to 1.1.0 and lists the
        // changes.
        assertTrue(host.texts().startsWith("有新版本，确定更新？ | 1.0.0-1.1.0 | 新增配音作品分享到社区 | 修复视频播放偶尔卡顿的问题 | 优化订单页面"));
        // The 2 s idle lets the download finish before the checks.
        host.tapText("立即更新").idle(2000);

        // The download is done; the system first asks to allow installs from this app. Its
        // settings screen answers RESULT_CANCELED even when the user allows them.
        Intent ask = host.systemIntents().get(host.systemIntents().size() - 1);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // Installs are allowed and an activity that takes APK view intents is registered, so the
        // app's next step has a target.
        ShadowPackageManager pm = shadowOf(Host.application().getPackageManager());
        pm.setCanRequestPackageInstalls(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        pm.addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataType("application/vnd.android.package-archive");
        pm.addIntentFilterForActivity(installer, apk);
        // Answers the settings screen the way it answers on a device, even after the user allows
        // installs.
        host.answer(Activity.RESULT_CANCELED, null);
        assertEquals("安装应用", ShadowToast.getTextOfLatestToast());

        Intent install = host.systemIntents().get(host.systemIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.example.time_project.installapkprovider", install.getData().getAuthority());
        // The APK is handed over through the app's file provider, under its external files path.
        assertEquals("/external_files/app-1.1.0.apk", install.getData().getPath());
        byte[] served;
        try (InputStream in = getClass().getResourceAsStream("/media/app-1.1.0.apk")) {
            served = in.readAllBytes();
        }
        File handed = new File(host.activity().getExternalFilesDir(null), "app-1.1.0.apk");
        // The saved file must equal the APK the server served, byte for byte.
        assertTrue(Arrays.equals(served, Files.readAllBytes(handed.toPath())));
    }

    @Test
    public void aDownloadCutOffBeforeItStartsIsReported() {
        // An exception the app leaves uncaught ends it, as on a device.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        Host host = settings("13800120014");
        host.tap("layout_setting_03");
        // The server stops after the dialog is shown but before the download starts.
        Host.server().stop();
        host.tapText("立即更新").idle(2000);
        assertEquals("下载出错", ShadowToast.getTextOfLatestToast());
        host.tap("iv_close");
        // The close button closes the error dialog.
        assertNull(host.find("iv_close"));
    }

    @Test
    public void theAgreementsOpenTheirPages() {
        Host host = settings("13800120008");
        // Each row holds a settings view id, the title to expect and the last path part of the
        // page URL.
        String[][] rows = {{"layout_setting_05", "隐私保护政策", "getPrivacy"},
                {"layout_setting_06", "用户服务协议", "getUserAgreement"},
                {"layout_setting_07", "儿童隐私政策", "getChildrenPrivacy"}};
        for (String[] row : rows) {
            host.tap(row[0]);
            assertEquals(WebAgreementActivity.class, host.activity().getClass());
            assertTrue(host.texts().contains(row[1]));
            WebView web = host.activity().findViewById(R.id.agreement_web);
            // The WebView must have loaded the agreement's own URL.
            assertEquals("https://www.app.example/api/dict/" + row[2], shadowOf(web).getLastLoadedUrl());
            // Back returns to settings for the next row.
            host.back();
        }
    }

    @Test
    public void logOutClosesEveryScreenAndTheOldTokenIsRefused() {
        Host host = personalTab("13800120009");
        // The main and settings screens are kept so that assertLoggedOut can check both were
        // destroyed.
        Activity main = host.activity();
        Activity settings = host.tap("layout_setup").activity();
        // The token is read before logging out, to check afterwards that the server refuses it.
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        host.tap("btn_exit").tap("btn_exit_ok");
        assertTrue(ShadowToast.showedToast("已退出登录"));
        assertLoggedOut(host, main, settings, token);
    }

    @Test
    public void deletingTheAccountClosesEveryScreenAndTheOldTokenIsRefused() {
        Host host = personalTab("13800120010");
        Activity main = host.activity();
        Activity settings = host.tap("layout_setup").activity();
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        host.tap("layout_setting_04").tap("btn_exit_ok");
        assertTrue(ShadowToast.showedToast("账号已注销"));
        assertLoggedOut(host, main, settings, token);
    }

    /**
     * After logout or deletion: the stored token is empty, both kept screens are destroyed, the
     * login screen is open and the server answers 401 to the old token.
     */
    private static void assertLoggedOut(Host host, Activity main, Activity settings, String token) {
        assertEquals("", SPUtil.get("ACCESS_TOKEN", ""));
        assertTrue(main.isDestroyed() && settings.isDestroyed());
        // The one-tap login stand-in fails over to the SMS login.
        assertEquals(LoginElseActivity.class, host.activity().getClass());
        assertEquals(401, Host.post("personal/index", "token", token).get("status_code").getAsInt());
    }

    @Test
    public void withoutWechatOnTheDeviceBindingSaysNotInstalled() {
        Host host = settings("13800120011");
        host.tap("layout_setting_account");
        assertEquals(AccountActivity.class, host.activity().getClass());
        // The unbind row is absent while no WeChat account is bound.
        assertNull(host.find("layout_unbind_wx"));
        host.tap("switch_bindwx");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        // The switch stays off after the refusal.
        assertFalse(((Checkable) host.find("switch_bindwx")).isChecked());
    }

    @Test
    public void theDevicesWechatIsBoundShownAsBoundAndUnbound() {
        // The device has a WeChat account, so binding can go through.
        Host host = personalTab("13800120012", "wx-12012").tap("layout_setup").tap("layout_setting_account");
        host.tap("switch_bindwx");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.find("layout_bind_wx"));
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // The server's bind record shows wechat as 1 once bound, and as 0 after unbinding.
        assertEquals(1, Host.post("personal/bind", "token", token).getAsJsonObject("data").get("wechat").getAsInt());

        // Reopening the account screen still shows it as bound, since the state comes from the
        // server.
        host.back().tap("layout_setting_account");
        assertNull(host.find("layout_bind_wx"));
        host.tapText("解绑微信");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("layout_bind_wx") != null);
        assertEquals(0, Host.post("personal/bind", "token", token).getAsJsonObject("data").get("wechat").getAsInt());
    }
}
