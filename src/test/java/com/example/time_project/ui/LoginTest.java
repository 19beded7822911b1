/*
 * Drives login from the app's start: with no SIM number or WeChat account given to Host, one-tap
 * login fails over to the SMS screen, while with one a known user goes straight to the main screen
 * and a new one to the profile form. Each path is checked by the screen in front, the last toast
 * and ACCESS_TOKEN in SPUtil: tests that reach the profile as a new user find it empty, and it is
 * filled once a known account logs in or a first profile is saved. Tests that need a known user
 * create it first with Host.signIn, and clear the stored token where the login itself must set it.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.ui.activity.login.LoginElseActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.sputils.SPUtil;
import com.example.time_project.wxapi.BindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Login and the child's profile, and back to login on a 401. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class LoginTest {

    @After
    public void end() {
        Host.end();
    }

    private static Host start() {
        SPUtil.put("splashDialog", true);
        return new Host().launch(SplashActivity2.class);
    }

    /** Types a phone, asks for a code and logs in with the code the stand-in's gateway sent. */
    private static void smsLogin(Host host, String phone) {
        // Reads back whatever code the server issued for this phone through Host.server(), so no
        // fixed code is assumed; every caller ticks the agreement box first.
        host.type("else_phonenumber", phone).tap("else_addyz")
                .type("else_sms", Host.server().smsCode(phone)).tap("loginelse_start");
    }

    @Test
    public void oneTapFailsOverToTheSmsLoginAsTheEntryScreen() {
        Host host = start();
        // With no SIM number set, one-tap login fails with this toast on the way to the SMS
        // screen.
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginElseActivity.class, host.activity().getClass());
        // No back button, because the SMS screen is the entry screen here rather than one opened
        // over another.
        assertNull(host.find("logins_back"));
    }

    @Test
    public void theSimsNumberLogsAKnownUserStraightIn() {
        Host.signIn("13800050010", "小雷");
        // Cleared after signIn so launch cannot reuse a stored token; a non-empty token afterwards
        // must come from the SIM login.
        SPUtil.put("ACCESS_TOKEN", "");
        SPUtil.put("splashDialog", true);
        Host host = new Host().simNumber("13800050010").launch(SplashActivity2.class);
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("小雷"));
        assertFalse("".equals(SPUtil.get("ACCESS_TOKEN", "")));
    }

    @Test
    public void aNewSimNumberIsRegisteredAndGoesOnToTheProfile() {
        SPUtil.put("splashDialog", true);
        Host host = new Host().simNumber("13800050011").launch(SplashActivity2.class);
        assertEquals(PersonageDataActivity.class, host.activity().getClass());
        // hasNext true marks the profile as part of first sign-up, and no token is stored until it
        // is saved.
        assertTrue(host.activity().getIntent().getBooleanExtra("hasNext", false));
        assertEquals("", SPUtil.get("ACCESS_TOKEN", ""));
    }

    @Test
    public void smsLoginRefusesUntilAgreedAWrongNumberAndAWrongCodeThenANewUserFillsInTheProfile() {
        Host host = start();
        // Without the agreement ticked, login is refused before the number or code is looked at.
        host.type("else_phonenumber", "13800050001").type("else_sms", "123456").tap("loginelse_start");
        assertEquals("请勾选同意后再进登录", ShadowToast.getTextOfLatestToast());

        // Seven digits are rejected when asking for a code, and the field no longer shows them.
        host.tap("logins_xieyi").type("else_phonenumber", "1380005").tap("else_addyz");
        assertEquals("号码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("1380005"));

        host.type("else_phonenumber", "13800050001").tap("else_addyz");
        // The texts must hold a countdown of 5 then one digit and "s", so the code request started
        // a countdown in the fifties.
        assertTrue(host.texts().matches(".*\\| 5\\ds \\|.*"));
        // Of 000000 and 111111, whichever differs from the code actually sent is typed, so the
        // guess is wrong for any code the server issues.
        host.type("else_sms", "000000".equals(Host.server().smsCode("13800050001")) ? "111111" : "000000")
                .tap("loginelse_start");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginElseActivity.class, host.activity().getClass());

        host.type("else_sms", Host.server().smsCode("13800050001")).tap("loginelse_start");
        assertEquals(PersonageDataActivity.class, host.activity().getClass());
        assertTrue(host.activity().getIntent().getBooleanExtra("hasNext", false));
        assertEquals("", SPUtil.get("ACCESS_TOKEN", ""));
    }

    @Test
    public void aKnownUserLandsOnTheMainScreenWithTheTokenStored() {
        Host.signIn("13800050002", "小雨");
        SPUtil.put("ACCESS_TOKEN", "");
        Host host = start().tap("logins_xieyi");
        smsLogin(host, "13800050002");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("小雨"));
        assertFalse("".equals(SPUtil.get("ACCESS_TOKEN", "")));
    }

    @Test
    public void weChatLoginReportsNotInstalledAndTheScreenStaysUsable() {
        Host host = start();
        host.tap("iv_wechat_login");
        // The same agreement check guards WeChat login, with its own toast.
        assertEquals("请先勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        host.tap("logins_xieyi").tap("iv_wechat_login");
        // With no WeChat account given to Host the attempt fails, and the screen must still accept
        // an SMS login afterwards.
        assertEquals("登录失败请重新登陆或选择其他方式登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginElseActivity.class, host.activity().getClass());
        smsLogin(host, "13800050003");
        assertEquals(PersonageDataActivity.class, host.activity().getClass());
    }

    @Test
    public void aNewWechatAccountBindsAPhoneThenFillsInTheProfile() {
        SPUtil.put("splashDialog", true);
        Host host = new Host().wechatAccount("wx-50004").launch(SplashActivity2.class);
        host.tap("logins_xieyi").tap("iv_wechat_login");
        assertEquals(BindPhoneActivity.class, host.activity().getClass());
        host.type("edt_bind_phone", "13800050005").tap("btn_bind");
        // Binding before asking for a code is refused.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        host.tap("tv_getsms");
        // The same wrong-code trick as the SMS test: the one of 000000 and 111111 that differs
        // from the real code.
        host.type("edt_bind_sms", "000000".equals(Host.server().smsCode("13800050005")) ? "111111" : "000000").tap("btn_bind");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        host.type("edt_bind_sms", Host.server().smsCode("13800050005")).tap("btn_bind");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonageDataActivity.class, host.activity().getClass());
        // A name, a birthday confirmed at the picker's default, then save.
        host.type("baby_nama", "微微").tap("personage_timecard").tapText("确定").tap("personage_finish");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("微微"));
    }

    @Test
    public void aWechatAccountBoundToAPhoneLandsOnTheMainScreen() {
        // The WeChat id is bound to an existing phone account before launch, so the WeChat login
        // finds that user and skips binding.
        Host.post("personal/bindWechat", "token", Host.signIn("13800050009", "小雪"), "unionid", "wx-50009");
        SPUtil.put("ACCESS_TOKEN", "");
        SPUtil.put("splashDialog", true);
        Host host = new Host().wechatAccount("wx-50009").launch(SplashActivity2.class);
        host.tap("logins_xieyi").tap("iv_wechat_login");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("小雪"));
        assertFalse("".equals(SPUtil.get("ACCESS_TOKEN", "")));
    }

    @Test
    public void theFirstProfileNeedsANameAndBirthdayThenOpensTheMainScreen() {
        Host host = start().tap("logins_xieyi");
        smsLogin(host, "13800050006");
        // Save stays unclickable with no fields filled and with only a birthday; a name is needed
        // as well.
        assertFalse(host.find("personage_finish").isClickable());
        host.tap("personage_timecard").tapText("确定");
        assertFalse(host.find("personage_finish").isClickable());

        host.type("baby_nama", "乐乐").tap("personage_2").tap("personage_finish");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("乐乐"));
        assertFalse("".equals(SPUtil.get("ACCESS_TOKEN", "")));
    }

    @Test
    public void editingTheProfileReloadsPersonal() {
        Host.signIn("13800050007", "小月");
        Host host = start().tap("tab_personal").tap("compile_message");
        // Saving returns to the main screen, and both new values showing there means Personal
        // reloaded.
        host.type("baby_nama", "月月").type("signature_edtxt", "爱画画").tap("personage_finish");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("月月"));
        assertTrue(host.texts().contains("爱画画"));
    }

    @Test
    public void aNewAvatarFromTheGalleryIsUploadedAndShown() throws Exception {
        Host.signIn("13800050008", "小星");
        Host host = start().tap("tab_personal").tap("compile_message");
        host.tap("image_hend").tapText("从相册选择");
        // A 64 by 64 solid blue PNG is written into the app cache to be returned as the gallery
        // pick.
        File picked = new File(Host.application().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file back as the image chosen in the gallery.
        host.pick(picked);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The wait lets the uploaded image load into the view before its pixels are read.
        host.idle(2000);
        ImageView avatar = host.activity().findViewById(R.id.image_hend);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // A pure blue centre pixel shows the picked image is displayed, not a default.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Back on Personal the same image must show, so that screen loaded the new avatar too.
        host.back().idle(2000);
        Bitmap personal = ((BitmapDrawable) ((ImageView) host.find("personal_photo")).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, personal.getPixel(personal.getWidth() / 2, personal.getHeight() / 2));
    }

    @Test
    public void anUnknownTokenSendsTheUserBackToLogin() {
        // A token the server does not know gets a 401, which must lead from the splash screen to
        // SMS login.
        SPUtil.put("ACCESS_TOKEN", "no-such-token");
        Host host = start();
        assertEquals(LoginElseActivity.class, host.activity().getClass());
    }
}
