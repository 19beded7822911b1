/*
 * Runs the course tab under Robolectric; each test signs a phone in through Host and launches from
 * the splash activity. Lesson rows are found by title across every window root that host.roots()
 * gives. The search then climbs to the RecyclerView item, so lock icons and images are checked on
 * the row that holds the title. Playback tests poll with bounded idles until the player plays or
 * the video activity closes. They then check the server's records through Host.post.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.ui.activity.voideo.CourseVoideoActivity;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The course calendar, a month's box, watching a lesson, unlocking the next, the teaching video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CourseTest {

    /**
     * Set by openCourseTab, which every test calls first.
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

    /** A new user (the trial and 第1月 owned) opens the app and the Course tab. */
    private void openCourseTab(String phone) {
        // Stored before launch, so the splash screen finds it set.
        SPUtil.put("splashDialog", true);
        token = Host.signIn(phone, "小明");
        host = new Host().launch(SplashActivity2.class);
        host.tap("tab_course");
    }

    @Test
    public void theCalendarShowsOneTabPerMonth() {
        openCourseTab("13800070001");
        // The tab strip is course_tab's first child; its children are the tab views, read in
        // order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) host.find("course_tab")).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.append(((TextView) strip.getChildAt(i)).getText()).append(' ');
        }
        // One tab for the trial and one for each of three months, each title followed by a space.
        assertEquals("体验课 第1月 第2月 第3月 ", titles.toString());
        assertNull(host.find("course_lin"));
        ViewPager2 pager = (ViewPager2) host.find("course_vper");
        // The pager has one page per tab, and tapping 第1月 moves it to index 1.
        assertEquals(4, pager.getAdapter().getItemCount());

        host.tapText("第1月");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(host.texts().contains("第1月 感官启蒙"));
    }

    @Test
    public void aMonthsBoxShowsItsLessonsAndOnlyTheFirstIsOpen() {
        openCourseTab("13800070002");
        host.tapText("第1月");
        String texts = host.texts();
        assertTrue(texts.contains("第1月 感官启蒙 | 视觉 | 听觉 | 触觉 | 视觉、听觉、触觉全面刺激，帮助宝宝认识世界。"));
        assertTrue(texts.contains("黑白卡追视 | 视觉"));
        assertTrue(texts.contains("被动操 | 大运动"));
        // Only the first lesson is open; the next two show their lock.
        assertFalse(locked("黑白卡追视"));
        assertTrue(locked("沙锤的声音"));
        assertTrue(locked("被动操"));

        // Tapping a locked lesson's image and then its title opens nothing: the app stays on
        // MainActivity2.
        row("沙锤的声音").findViewById(R.id.citeitem_im).performClick();
        host.tapText("沙锤的声音");
        assertEquals(MainActivity2.class, host.activity().getClass());
    }

    @Test
    public void aMonthNotBoughtIsRefusedWithTheEmptyView() {
        openCourseTab("13800070003");
        host.tapText("第2月");
        // 第2月 was not bought, so the empty view with its buy button shows instead of the box.
        assertTrue(host.texts().contains("什么都没有噢 | 去买课"));
        assertFalse(host.texts().contains("第2月 语言萌芽"));
    }

    @Test
    public void leavingALessonWhilePlayingSavesWhereItStoppedForHome() {
        openCourseTab("13800070004");
        host.tapText("第1月");
        host.tapText("黑白卡追视");
        assertEquals(ExoVideoActivity.class, host.activity().getClass());
        Player player = ((PlayerView) host.find("exo_player")).getPlayer();
        // Polls up to 50 times 100 ms, five seconds in all, until the player reports playing.
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.idle(100);
        }
        assertTrue(player.isPlaying());

        // Back asks first. Confirming with btn_video_exit saves the position, and home/show then
        // names this lesson, course 201, as the one being studied.
        host.back();
        assertTrue(host.texts().contains("是否确定退出播放?"));
        host.tap("btn_video_exit");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject studying = Host.post("home/show", "token", token)
                .getAsJsonObject("data").getAsJsonObject("studying");
        assertEquals("黑白卡追视", studying.get("title").getAsString());
        assertEquals(201, studying.get("courses_id").getAsInt());

        // The home tab shows the saved lesson in its playing bar.
        host.tap("tab_home");
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.layout_playing_course).getVisibility());
        assertEquals("黑白卡追视", ((TextView) host.find("tv_playing_title")).getText().toString());
        // The lesson was left before its end: the next one stays locked.
        host.tap("tab_course");
        assertTrue(locked("沙锤的声音"));
    }

    @Test
    public void watchingALessonToItsEndUnlocksTheNextOne() {
        openCourseTab("13800070005");
        host.tapText("第1月");
        assertTrue(locked("沙锤的声音"));
        host.tapText("黑白卡追视");
        // The stand-in's 4-second lesson plays to its end under the host: the player's own STATE_ENDED.
        for (int i = 0; i < 30 && host.activity() instanceof ExoVideoActivity; i++) {
            host.idle(500);
        }
        host.settle();
        assertEquals(MainActivity2.class, host.activity().getClass());
        // Only the next lesson opens; the third stays locked.
        assertEquals("成功解锁下一节课", ShadowToast.getTextOfLatestToast());
        assertFalse(locked("沙锤的声音"));
        assertTrue(locked("触摸布书"));
    }

    @Test
    public void aPausedLessonIsLeftAndSavedAndAnEndedOneReleasesItsPlayer() {
        openCourseTab("13800070007");
        host.tapText("第1月");
        host.tapText("黑白卡追视");
        // Pausing before going back still saves, as the toast shows.
        host.tap("exo_pause").back().tap("btn_video_exit");
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The lesson's image (the home tab now shows its title too) opens it again, to its end.
        row("黑白卡追视").findViewById(R.id.citeitem_im).performClick();
        host.settle();
        // The player is taken while its activity is open, so its state can still be read after the
        // activity closes; STATE_IDLE there shows it was released.
        Player player = ((PlayerView) host.find("exo_player")).getPlayer();
        for (int i = 0; i < 30 && host.activity() instanceof ExoVideoActivity; i++) {
            host.idle(500);
        }
        assertEquals(MainActivity2.class, host.activity().getClass());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void theTeachingMethodVideoPlaysAndAsksBeforeLeaving() {
        openCourseTab("13800070006");
        host.tap("dub_teach");
        assertEquals(CourseVoideoActivity.class, host.activity().getClass());
        Player player = ((PlayerView) host.find("course_view")).getPlayer();
        // The teaching video plays exactly the url that dub/teach answers.
        String teach = Host.post("dub/teach", "token", token).getAsJsonObject("data").get("url").getAsString();
        assertEquals(teach, player.getCurrentMediaItem().localConfiguration.uri.toString());

        // Cancel keeps the video open; a second back and exit return to MainActivity2.
        host.back();
        assertTrue(host.texts().contains("是否确定退出播放?"));
        host.tap("btn_video_cancel");
        assertEquals(CourseVoideoActivity.class, host.activity().getClass());
        host.back();
        host.tap("btn_video_exit");
        assertEquals(MainActivity2.class, host.activity().getClass());
    }

    /** Whether the lesson row with this title shows its lock. */
    private boolean locked(String title) {
        return row(title).findViewById(R.id.citeitem_suo).getVisibility() == View.VISIBLE;
    }

    /** The shown lesson row (an item of the box's list) whose title is this. */
    private View row(String title) {
        // Searches each window root in order and returns on the first match. The climb from the
        // title view stops at the view whose parent is a RecyclerView, which is the row item, so
        // the title must sit inside a RecyclerView.
        for (View root : host.roots()) {
            View v = titleView(root, title);
            if (v != null) {
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        // host.describe() in the message shows what was on screen when no row matched.
        throw new AssertionError("no lesson " + title + " on " + host.describe());
    }

    private static View titleView(View v, String title) {
        // A view that is not VISIBLE is skipped with all its children, so hidden rows never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches only a citeitem_tx view whose whole text equals title; contentEquals compares
        // the CharSequence without building a String.
        if (v.getId() == R.id.citeitem_tx && title.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = titleView(((ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
