/*
 * Covers the home tab of the main screen: each test signs in a new user, launches the splash
 * screen, deals with the trial-class popup the home opens first, then checks what the home shows
 * and where its images, banners, cards and bell lead. Data a test needs, such as a lesson record,
 * is put on the server through Host.post before launch, so the home's first load already sees it.
 * Checks go through views found by id name, TextView text, intent extras, the bottom tab and pager
 * state, and for web pages the last URL the WebView's shadow loaded.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.kt.group.list.GroupListActivity;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.WebViewActivity;
import com.example.time_project.ui.activity.buy.BuyTryStudyActivity;
import com.example.time_project.ui.activity.inform.InformActivity;
import com.example.time_project.ui.activity.inform.InformMesagActivity;
import com.example.time_project.ui.activity.measurement.MeasureWebActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.Period;

/** The "id" extra, the home dashboard, resuming a lesson, the evaluation, notices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeTest {

    @After
    public void end() {
        Host.end();
    }

    /** Opens the app signed in as a new user and closes the trial-class popup the home shows first. */
    private static Host start() {
        SPUtil.put("splashDialog", true);
        Host host = new Host().launch(SplashActivity2.class);
        // host.describe() is the failure message, so a missing popup reports what was on screen
        // instead.
        assertNotNull(host.describe(), host.find("homedialog_bton"));
        // Back closes the popup; the same Host is returned for chaining.
        return host.back();
    }

    /**
     * Finds the view by id name and casts it; a missing id throws rather than failing an
     * assertion.
     */
    private static String text(Host host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    /** Waits for the carousel to show the banner with this title, then taps that page. */
    private static void tapBanner(Host host, String title) {
        Banner banner = (Banner) host.find("home_banner");
        // Up to 100 tries at 100 ms, about 10 s, which must cover the carousel turning to the
        // wanted title.
        for (int i = 0; i < 100; i++) {
            // The title alone is not enough: while the pager is mid-scroll the title may already
            // match while two pages are still on screen.
            if (title.equals(text(host, "banner_title"))
                    && banner.getViewPager2().getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the page whose
                // left edge is 0 is the one fully in view, and only that one is clicked.
                RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
                for (int k = 0; k < pages.getChildCount(); k++) {
                    View page = pages.getChildAt(k);
                    if (page.getLeft() == 0) {
                        page.performClick();
                        // settle lets any screen the click opens come up before the caller checks
                        // which activity is in front.
                        host.settle();
                        return;
                    }
                }
            }
            host.idle(100);
        }
        throw new AssertionError("the banner never showed " + title);
    }

    // "去首页看看" on the empty unpaid-orders page passes id 0, the home tab.
    @Test
    public void goHomeFromTheUnpaidOrdersOpensTheHomeTab() {
        Host.signIn("13800060010", "小明");
        Host host = start();
        host.tap("tab_personal");
        host.tapText("待付款");
        host.tapText("取消订单");
        host.tapText("确定");
        host.tap("go_home");
        assertEquals(MainActivity2.class, host.activity().getClass());
        // Id 0 must select both the home item in the bottom bar and page 0 of the main pager.
        assertEquals(R.id.tab_home, ((BottomNavigationView) host.activity().findViewById(R.id.main_tab)).getSelectedItemId());
        assertEquals(0, ((ViewPager2) host.activity().findViewById(R.id.main_vp)).getCurrentItem());
    }

    // The child's month age, the popup's and promos' pages, the group buy, the banner links.
    @Test
    public void theDashboardShowsTheChildAndOpensItsPages() {
        Host.signIn("13800060011", "小明");
        SPUtil.put("splashDialog", true);
        Host host = new Host().launch(SplashActivity2.class);
        // Tapping the popup's button opens its web page; back returns to the home with the popup
        // gone.
        host.tap("homedialog_bton");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        host.back();
        // The month age is counted from the child's birthday on the server up to today, so the
        // expected text moves with the calendar; toTotalMonths counts whole months only, dropping
        // leftover days.
        long months = Period.between(LocalDate.of(2023, 1, 15), LocalDate.now()).toTotalMonths();
        assertEquals(months + "月龄", text(host, "home_age"));

        host.tap("iv_course");
        assertEquals(BuyTryStudyActivity.class, host.activity().getClass());
        host.back();
        host.tap("imageweb");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        host.back();
        host.tap("iv_group");
        assertEquals(GroupListActivity.class, host.activity().getClass());
        host.back();

        // Only a banner with jump_type 1 opens its link.
        tapBanner(host, "新学期课程上线");
        assertEquals(MainActivity2.class, host.activity().getClass());
        tapBanner(host, "夏季亲子活动报名中");
        assertEquals(WebAgreementActivity.class, host.activity().getClass());
        WebView web = host.activity().findViewById(R.id.agreement_web);
        // Only the end of the URL is checked, so the server's host and port do not matter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/media/activity.html"));
    }

    // A profile save ("success") reloads the home; the trial-class popup stays shown once.
    @Test
    public void savingTheProfileReloadsTheHome() {
        Host.signIn("13800060012", "小明");
        Host host = start();
        host.tap("home_head");
        host.tap("personage_timecard");
        host.tapText("确定");
        host.tap("personage_finish");
        assertEquals(MainActivity2.class, host.activity().getClass());
        // Confirming the picker without moving it gives a birthday that makes the age 0 months.
        assertEquals("0月龄", text(host, "home_age"));
        // After the reload the popup is not shown again.
        assertNull(host.find("homedialog_bton"));
    }

    // Leaving a lesson ("studying") reloads the home, which now shows the continue card.
    @Test
    public void leavingALessonPutsItOnTheContinueCard() {
        Host.signIn("13800060013", "小明");
        Host host = start();
        // A new user has no lesson record, so the continue card is absent until a lesson is left.
        assertNull(host.find("continue_play"));
        host.tap("tab_course");
        host.tapText("认识颜色");
        host.back();
        // The lesson is left by back and then the exit button; switching to the home tab
        // afterwards shows the reloaded card.
        host.tap("btn_video_exit");
        host.tap("tab_home");
        assertNotNull(host.find("continue_play"));
        assertEquals("认识颜色", text(host, "tv_playing_title"));
        assertEquals("体验课", text(host, "playing_yueling"));
    }

    // The lesson left at second 2 opens again at second 2.
    @Test
    public void continuePlaysTheLastLessonFromWhereItStopped() {
        String token = Host.signIn("13800060014", "小明");
        // Records course 101 in box 11, type 2, stopped at 2 seconds, before launch, so the card
        // shows it on first load.
        Host.post("course/storageRecord", "token", token, "type", "2", "boxId", "11", "coursesId", "101", "time", "2");
        Host host = start();
        // Two seconds is shown as minutes and seconds, 00:02.
        assertEquals("00:02", text(host, "tv_playing_time"));
        host.tap("continue_play");
        assertEquals(ExoVideoActivity.class, host.activity().getClass());
        Intent intent = host.activity().getIntent();
        assertEquals("101", intent.getStringExtra("courseId"));
        assertEquals("11", intent.getStringExtra("boxId"));
        assertTrue(host.texts().contains("认识颜色"));
        long position = ((PlayerView) host.find("exo_player")).getPlayer().getCurrentPosition();
        // At least 2000 ms rather than exactly, since playback may already have moved on; the
        // message carries the actual position.
        assertTrue("at " + position, position >= 2000);
    }

    @Test
    public void theEvaluationImageOpensTheEvaluationPage() {
        Host.signIn("13800060015", "小明");
        Host host = start();
        host.tap("iv_ceping");
        assertEquals(MeasureWebActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("测评"));
        WebView web = host.activity().findViewById(R.id.web_measure);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/media/eva.html"));
    }

    // The bell's one category, "全部已读", and the notices with a shipped order first.
    @Test
    public void theBellListsTheNotices() {
        Host.signIn("13800060016", "小明");
        Host host = start();
        host.tap("home_inform");
        assertEquals(InformActivity.class, host.activity().getClass());
        // The unread marker shows before the mark-all-read tap and is gone after it.
        assertNotNull(host.find("newmessage_txt"));
        host.tap("home_sxinform");
        assertNull(host.find("newmessage_txt"));
        host.tapText("通知消息");
        assertEquals(InformMesagActivity.class, host.activity().getClass());
        String texts = host.texts();
        // startsWith pins the shipped-order notice as the first row; passing texts as the message
        // shows the whole screen on failure.
        assertTrue(texts, texts.startsWith("通知消息 | 您的订单已发货：木质摇铃四件套 | 快递公司： | 顺丰速运 | 快递单号： | SF1029384756"));
        assertTrue(texts, texts.contains("第2月课程已上线，快去学习吧"));
    }
}
