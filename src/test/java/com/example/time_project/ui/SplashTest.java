/*
 * These Robolectric tests drive the splash flow through the Host helper, which launches an
 * activity, reads the texts on screen, taps views by id or by text, follows links and goes back.
 * The first test starts with no splashDialog flag stored. The privacy link opens
 * WebAgreementActivity with a fixed URL, declining leaves the splash screen open, and agreeing
 * stores the flag and lands on LoginElseActivity. The second test stores consent and a signed-in
 * user first, so the launch goes straight to MainActivity2, and then it walks the four tabs.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.login.LoginElseActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.sputils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The consent dialog on a first launch, and landing on the right screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class SplashTest {

    /**
     * JUnit runs this after every test, even one that fails, so Host.end always gets its call.
     */
    @After
    public void end() {
        Host.end();
    }

    @Test
    public void firstLaunchAsksForConsentShowsTheAgreementsAndThenLogin() {
        // Nothing has put splashDialog before this launch, so the first-launch consent dialog is
        // the expected screen.
        Host host = new Host().launch(SplashActivity2.class);
        assertTrue(host.texts().contains("用户协议和隐私政策"));

        // The link is found by its visible text inside the dialog's agreement sentence.
        host.link("《“示例应用”隐私保护政策》");
        assertEquals(WebAgreementActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("隐私保护政策"));
        WebView web = host.activity().findViewById(R.id.agreement_web);
        // Robolectric's WebView shadow records the last URL given to loadUrl, so this checks the
        // address the agreement page asked for.
        assertEquals("https://www.app-host.example/api/dict/getPrivacy", shadowOf(web).getLastLoadedUrl());
        // Going back returns to the splash screen with its dialog still up, so the buttons below
        // can be found.
        host.back();

        host.tapText("不同意");
        assertEquals(SplashActivity2.class, host.activity().getClass());
        // The default is false, so false here means that declining stored no true value, whether
        // the key is unset or set to false.
        assertEquals(false, SPUtil.get("splashDialog", false));
        host.tapText("同意");
        assertEquals(true, SPUtil.get("splashDialog", false));
        // No token is stored: login, whose one-tap stand-in fails over to the SMS login.
        assertEquals(LoginElseActivity.class, host.activity().getClass());
    }

    @Test
    public void aStoredTokenOpensTheMainScreenWithItsFourTabs() {
        // Storing consent first means the splash skips its dialog.
        SPUtil.put("splashDialog", true);
        // The name given here is the text the home tab is later expected to show.
        Host.signIn("13700000002", "小明");
        Host host = new Host().launch(SplashActivity2.class);
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertTrue(host.texts().contains("小明"));
        host.tap("tab_course");
        assertTrue(host.texts().contains("第1月"));
        // The community tab is only opened; no text is checked on it.
        host.tap("tab_community");
        host.tap("tab_personal");
        assertTrue(host.texts().contains("我的订单"));
        // Going back to home checks that the name shows again after the other tabs.
        host.tap("tab_home");
        assertTrue(host.texts().contains("小明"));
    }
}
