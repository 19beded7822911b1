/*
 * Drives the community tab end to end under Robolectric. Each test signs a phone in through Host,
 * launches the splash activity and reaches the tab. It then acts on the real views and checks them
 * against what the server answers through Host.post. openCommunity sets the host and token fields,
 * and every other helper reads them, so it must run first. Rows are reached by scrolling a
 * RecyclerView to a position and idling until the holder is bound. Load-more and refresh are
 * started through the RefreshLayout API, not by gestures. The last test checks a set's deep copy.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.kt.community.ArticleActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.sputils.SPUtil;
import com.obtano.kotlin.deepcopy.runtime.DeepCopiableCollectionKt;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/** The community tab: browsing, likes, a post, its comments, commenting, a shared dub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CommunityTest {
    /**
     * Text of the post expected in row 0 of the first page; tapText uses it to open that post.
     */
    private static final String NEWEST = "今天学了新儿歌，宝宝跟着手舞足蹈";
    /**
     * Text of the video post that sits second to last once every page is loaded.
     */
    private static final String VIDEO = "和宝宝一起给小星星配音，录了好几遍";

    /**
     * Both are set by openCommunity, or directly in aDubSharedToTheCommunityShowsFirst; the
     * helpers below assume they are set.
     */
    private Host host;
    private String token;

    /**
     * JUnit runs this after every test, including failed ones, so Host.end runs even when an
     * assertion throws.
     */
    @After
    public void end() {
        Host.end();
    }

    /** From the app's start, signed in, to the community tab. */
    private void openCommunity(String phone) {
        // Stored before the launch, so the preference already holds true when the splash screen
        // starts.
        SPUtil.put("splashDialog", true);
        // Signing in again with the same phone replaces token with the newer one.
        token = Host.signIn(phone, "小明");
        host = new Host().launch(SplashActivity2.class);
        // The dialog is tapped away only when present, so the helper works whether or not the home
        // screen shows it.
        if (host.find("home_dialogback") != null) {
            host.tap("home_dialogback");
        }
        // The 1500 ms idle lets the first page load and bind before any row is read.
        host.tap("tab_community").idle(1500);
    }

    private RecyclerView list(int id) {
        return host.activity().findViewById(id);
    }

    private View row(int position) {
        return item(R.id.list_shequ, position);
    }

    private View item(int listId, int position) {
        RecyclerView list = list(listId);
        // Scrolling first and idling 300 ms lets the RecyclerView lay out and bind the holder.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // that would throw on the line below.
        list.scrollToPosition(position);
        host.idle(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if no view with
     * that id is inside v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A pull up (load more) on a refresh layout, as the finger does. */
    private void pullUp(String idName) {
        ((RefreshLayout) host.find(idName)).autoLoadMore();
        // autoLoadMore on the line above starts the load without a gesture; 1500 ms gives the next
        // page time to arrive and be appended.
        host.idle(1500);
    }

    /**
     * keyValues is read as name, value pairs, as in "token", token, "page", "1"; only the answer's
     * "data" object is returned.
     */
    private JsonObject server(String path, String... keyValues) {
        return Host.post(path, keyValues).getAsJsonObject("data");
    }

    /**
     * Opens a post by its visible text. When comments is true it also taps the 评论 tab, then waits
     * 2000 ms so the post and its comments load.
     */
    private void openPost(String content, boolean comments) {
        host.tapText(content);
        assertEquals(ArticleActivity.class, host.activity().getClass());
        if (comments) {
            host.tapText("评论");
        }
        host.idle(2000);
    }

    /**
     * Page count and item counts come from the server itself, so the test holds for any data with
     * more than one page; the app shows ten items a page.
     */
    @Test
    public void browsesPostsPageByPageToTheLastOne() throws Exception {
        openCommunity("13800110027");
        JsonObject page1 = server("community/getList", "token", token, "page", "1");
        int pages = page1.get("page_count").getAsInt();
        int total = page1.getAsJsonArray("data").size();
        assertTrue(pages > 1);
        assertEquals(10, list(R.id.list_shequ).getAdapter().getItemCount());
        View first = row(0);
        assertEquals(NEWEST, text(first, R.id.tv_sq_content));
        assertEquals("朵朵妈妈", text(first, R.id.tv_sq_name));
        assertEquals(View.GONE, first.findViewById(R.id.iv_sq_play).getVisibility());
        Bitmap pic = ((BitmapDrawable) ((ImageView) first.findViewById(R.id.iv_sq_pic)).getDrawable()).getBitmap();
        // Compares one pixel of the served file at (5,5) with the centre pixel of the displayed
        // bitmap, so scaling in the ImageView does not matter as long as both points share a
        // colour.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/media/post_1.png"));
        Bitmap served = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(served.getPixel(5, 5), pic.getPixel(pic.getWidth() / 2, pic.getHeight() / 2));

        // One pull-up per extra page while summing the server's page sizes. With page_count 3, two
        // pulls run and total ends as the sizes of pages 1, 2 and 3 added up.
        for (int p = 2; p <= pages; p++) {
            total += server("community/getList", "token", token, "page", "" + p).getAsJsonArray("data").size();
            pullUp("shequ_refreshLayout");
        }
        int count = list(R.id.list_shequ).getAdapter().getItemCount();
        assertEquals(total, count);
        // After the last page the video post is second to last; its row shows the play icon that
        // the first, picture row hides.
        View video = row(count - 2);
        assertEquals(VIDEO, text(video, R.id.tv_sq_content));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_sq_play).getVisibility());

        // A pull-up past the last page only toasts and leaves the count unchanged; a refresh then
        // drops back to the first ten items.
        pullUp("shequ_refreshLayout");
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        assertEquals(total, list(R.id.list_shequ).getAdapter().getItemCount());
        ((RefreshLayout) host.find("shequ_refreshLayout")).autoRefresh();
        host.idle(1500);
        assertEquals(10, list(R.id.list_shequ).getAdapter().getItemCount());
    }

    /**
     * Likes in the list, then unlikes on the post page, checking both screens and the server each
     * time: with 5 likes the count reads 6, then 5 again.
     */
    @Test
    public void likesInTheListAndUnlikesOnThePostPageInStep() {
        openCommunity("13800110028");
        int likes = Integer.parseInt(text(row(0), R.id.tv_dicuss_count));
        host.tap("iv_dicuss");
        assertTrue(row(0).findViewById(R.id.iv_dicuss).isSelected());
        assertEquals("" + (likes + 1), text(row(0), R.id.tv_dicuss_count));
        // touch_flag on the first post of page 1 holds this user's like on the server: 1 after the
        // tap, 0 after the unlike.
        JsonObject first = server("community/getList", "token", token, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, first.get("touch_flag").getAsInt());

        openPost(NEWEST, false);
        // The post page's own like view and count, looked up in its window rather than in the
        // list.
        View like = host.activity().findViewById(R.id.iv_dicuss);
        assertTrue(like.isSelected());
        assertEquals("" + (likes + 1), text(host.activity().getWindow().getDecorView(), R.id.tv_dicuss_count));
        host.tap("iv_dicuss");
        assertFalse(like.isSelected());
        assertEquals("" + likes, text(host.activity().getWindow().getDecorView(), R.id.tv_dicuss_count));

        // The 2000 ms idle after going back lets the list reload, so row 0 shows the unlike made
        // on the post page.
        host.back().idle(2000);
        assertFalse(row(0).findViewById(R.id.iv_dicuss).isSelected());
        assertEquals("" + likes, text(row(0), R.id.tv_dicuss_count));
        first = server("community/getList", "token", token, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(0, first.get("touch_flag").getAsInt());
    }

    /**
     * A picture post shows article_bg and hides the player; a video post does the opposite and
     * loads lesson.mp4.
     */
    @Test
    public void readsAPictureAndAVideoPost() {
        openCommunity("13800110029");
        openPost(NEWEST, false);
        View page = host.activity().getWindow().getDecorView();
        assertEquals(NEWEST, text(page, R.id.tv_sq_content));
        assertEquals("朵朵妈妈", text(page, R.id.tv_sq_name));
        assertEquals("2024-05-07 20:00:00", text(page, R.id.tv_create_time));
        assertEquals(View.VISIBLE, page.findViewById(R.id.article_bg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.article_exo_player).getVisibility());
        host.back();

        // The video post is on a later page: one pull-up, then scrolling to the second-last row
        // puts its text on screen so tapText can find it.
        pullUp("shequ_refreshLayout");
        row(list(R.id.list_shequ).getAdapter().getItemCount() - 2);
        openPost(VIDEO, false);
        page = host.activity().getWindow().getDecorView();
        assertEquals(VIDEO, text(page, R.id.tv_sq_content));
        PlayerView player = page.findViewById(R.id.article_exo_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.article_bg).getVisibility());
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/lesson.mp4"));

        // Played, left with the Home key, and played on from there on return.
        host.tap("exo_play").idle(1000).home();
        // Position is read after Home: above zero shows the 1000 ms of playback ran, and a larger
        // position after the next play shows playback carries on after the return.
        long at = player.getPlayer().getCurrentPosition();
        assertTrue(at > 0);
        host.tap("exo_play").idle(1500);
        assertTrue(player.getPlayer().getCurrentPosition() > at);
    }

    @Test
    public void readsTheCommentsPageByPage() {
        // tv_like_count in the row holds the post's comment total; above ten means a second page
        // exists. One pull-up must then reach that total, so the data has to fit in two pages of
        // ten.
        openCommunity("13800110030");
        int total = Integer.parseInt(text(row(0), R.id.tv_like_count));
        assertTrue(total > 10);
        openPost(NEWEST, true);
        assertEquals(10, list(R.id.list_dicuss).getAdapter().getItemCount());
        // The first comment of the server's page 1 for community 13 must be among the shown texts,
        // which ties the list to the post opened.
        String newest = server("community/getComment", "token", token, "community", "13", "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(host.texts().contains(newest));
        pullUp("discuss_refreshLayout");
        assertEquals(total, list(R.id.list_dicuss).getAdapter().getItemCount());
        pullUp("discuss_refreshLayout");
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
    }

    /** An empty comment and one holding a sensitive word are refused; a good one is posted and counted. */
    @Test
    public void refusesAnEmptyOrSensitiveCommentAndPostsAndCountsAGoodOne() {
        openCommunity("13800110031");
        int count = Integer.parseInt(text(row(0), R.id.tv_like_count));
        openPost(NEWEST, true);

        // An empty send shows no toast at all: getTextOfLatestToast stays null because no toast
        // has been shown yet in this test.
        host.tap("btn_send");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // A comment with a sensitive word is refused. The toast shows, the text stays in the box,
        // and the server's comment_count for the post stays at count.
        host.type("edt_send", "这里不谈赌博").tap("btn_send");
        assertEquals("您的评论内容包含敏感词汇！", ShadowToast.getTextOfLatestToast());
        assertEquals("这里不谈赌博", text(host.activity().getWindow().getDecorView(), R.id.edt_send));
        assertEquals(count, server("community/getList", "token", token, "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("comment_count").getAsInt());

        // A good comment is posted; the 1500 ms idle lets the list reload so the comment comes
        // first, under the signed-in name.
        host.type("edt_send", "宝宝唱得真好").tap("btn_send").idle(1500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        View mine = item(R.id.list_dicuss, 0);
        assertEquals("宝宝唱得真好", text(mine, R.id.tv_dicuss_content));
        assertEquals("小明", text(mine, R.id.tv_dis_name));

        // Back on the list, the row's tv_like_count is one higher, for example 12 becomes 13.
        host.back().idle(2000);
        assertEquals("" + (count + 1), text(row(0), R.id.tv_like_count));
    }

    @Test
    public void aDubSharedToTheCommunityShowsFirst() throws Exception {
        // Signs in without launching, so the dub and the post exist on the server before the app
        // first loads the community list.
        SPUtil.put("splashDialog", true);
        token = Host.signIn("13800110032", "小明");
        // A dub of clip 1 uploaded as the dubbing screen does, then shared as the dub player's "分享到社区" does.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("course_id", "1").addFormDataPart("dub_course_id", "1001")
                .addFormDataPart("file", "dub.mp4", RequestBody.create(MediaType.parse("video/mp4"),
                        Files.readAllBytes(Paths.get("stubs/server/media/lesson.mp4"))))
                .build();
        // Posted straight to dub/storage with OkHttp; "code":1000 in the answer marks success.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(Host.server().baseUrl() + "dub/storage").post(body).build()).execute()) {
            assertTrue(r.body().string().contains("\"code\":1000"));
        }
        // The user's first dub record gives the url and title that the community post reuses; the
        // post goes in with type 2 and an empty file, and the url carries the video.
        JsonObject dub = Host.post("dub/record", "token", token).getAsJsonArray("data").get(0).getAsJsonObject();
        String url = dub.get("url").getAsString();
        Host.post("community/storage", "content", dub.get("title").getAsString(), "type", "2", "file", "",
                "token", token, "url", url);

        // openCommunity signs the same phone in again and replaces token; the new post then heads
        // the list, titled with the dub's title 小星星.
        openCommunity("13800110032");
        View first = row(0);
        assertEquals("小星星", text(first, R.id.tv_sq_content));
        assertEquals("小明", text(first, R.id.tv_sq_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_sq_play).getVisibility());
        openPost("小星星", false);
        PlayerView player = host.activity().findViewById(R.id.article_exo_player);
        // The post page plays exactly the stored dub url.
        assertEquals(url, player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The beans' copies: a set's deep copy is a set, so equal copies are one element. */
    @Test
    public void aSetsDeepCopyIsASet() {
        // Both elements map to "c", so a set-typed result keeps one: {a, b} becomes {c}. A list
        // would hold [c, c] and fail the equality.
        Collection<String> copy = DeepCopiableCollectionKt.deepCopy(new LinkedHashSet<>(Arrays.asList("a", "b")), e -> "c");
        assertEquals(Collections.singleton("c"), copy);
    }
}
