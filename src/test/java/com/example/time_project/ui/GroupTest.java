/*
 * Drives the group-buy screens under Robolectric, from the app's start through the goods list, a
 * product's detail and the group checkout, checking visible text, intent extras and toasts at each
 * step. Each test signs in its own phone number through openList, which also stores the token that
 * later direct Host.post calls need, so openList must run first. The checkout is reached three
 * ways (buy alone, start a group, join one), and the screens are told apart by the group_status
 * extra. Host.end runs after every test.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.host.Host;
import com.example.time_project.kt.group.list.GroupDetailActivity;
import com.example.time_project.kt.group.list.GroupListActivity;
import com.example.time_project.kt.group.order.UpOrderActivityKt;
import com.example.time_project.ui.activity.order.OrderDfkActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Group-buy goods, a product and its open groups, the group checkout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class GroupTest {

    /**
     * Set by openList from Host.signIn; a test that posts to the server directly (a product's
     * groups, an address) reads it, so it is only valid after openList.
     */
    private String token;

    /**
     * Runs after each test, pass or fail, so Host.end is reached even when an assertion throws.
     */
    @After
    public void end() {
        Host.end();
    }

    /** From the app's start, signed in, to the group-buy list by home's entry. */
    private Host openList(String phone) {
        SPUtil.put("splashDialog", true);
        token = Host.signIn(phone, "小明");
        Host host = new Host().launch(SplashActivity2.class);
        // The 2000 ms idle gives the list screen time to load its first page before the class
        // check and before callers read its texts.
        host.tap("iv_group").idle(2000);
        assertEquals(GroupListActivity.class, host.activity().getClass());
        return host;
    }

    /**
     * Counts through the adapter, not the visible children, so rows scrolled off screen still
     * count.
     */
    private static int rows(Host host) {
        return ((RecyclerView) host.find("list_product")).getAdapter().getItemCount();
    }

    /**
     * The extras of whichever screen is in front, used to check what the detail screen passed to
     * the checkout.
     */
    private static Intent intent(Host host) {
        return host.activity().getIntent();
    }

    @Test
    public void goodsGridRefreshesAndLoadMoreStopsAtTheLastPage() {
        Host host = openList("13800090001");
        String texts = host.texts();
        // host.texts() joins each cell's texts with " | ", so this is a product name followed by
        // its group price.
        assertTrue(texts.contains("婴儿布书套装 | 89.00拼团价"));
        assertTrue(texts.contains("木质摇铃四件套 | 59.00拼团价"));
        assertTrue(texts.contains("感官训练黑白卡 | 29.90拼团价"));
        host.report("list");

        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("group_refreshLayout");
        // autoRefresh runs the same reload as a pull-down; the count staying at 3 afterwards shows
        // a refresh replaces the rows rather than adding page 1 again.
        refresh.autoRefresh();
        host.idle(2000);
        assertEquals(3, rows(host));
        // All three goods fit on page 1 of 1.
        refresh.autoLoadMore();
        host.idle(2000);
        // Asking past page 1 of 1 must give the last-page toast and leave the 3 rows as they were,
        // so no page is appended twice.
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(host));
    }

    @Test
    public void productShowsItsOpenGroupsAndEachWayToBuyOpensTheCheckout() {
        Host host = openList("13800090002");
        host.tapText("婴儿布书套装");
        assertEquals(GroupDetailActivity.class, host.activity().getClass());
        String texts = host.texts();
        assertTrue(texts.contains("￥89.00 | 3人团 已团326件 | 24小时内成团 | 婴儿布书套装"));
        assertTrue(texts.contains("朵朵妈妈 | 还差2人成团"));
        assertTrue(texts.contains("￥129.00 | 单独购买 | 发起拼团"));
        host.report("detail");

        // Buying alone passes group_status "0" and charges the full 129.00, against 89.00 when
        // starting or joining a group.
        host.tap("layout_yj_buy");
        assertEquals(UpOrderActivityKt.class, host.activity().getClass());
        assertEquals("0", intent(host).getStringExtra("group_status"));
        assertTrue(host.texts().contains("婴儿布书套装 | 商品金额 | 129.00"));
        host.back();

        // Starting a group passes "1" and the 89.00 group price; back returns to the detail screen
        // for the next way to buy.
        host.tap("layout_kt_buy");
        assertEquals("1", intent(host).getStringExtra("group_status"));
        assertTrue(host.texts().contains("商品金额 | 89.00"));
        host.back();

        // The banner turns through the open groups; the one shown is joined.
        List<String> open = new ArrayList<>();
        // The open groups of goods 101 are read from the server directly, because which group the
        // banner shows at the moment of the tap depends on timing; the test only requires the
        // joined id to be one of them.
        for (JsonElement g : Host.post("group/getDetail", "token", token, "groupGoodsId", "101")
                .getAsJsonObject("data").getAsJsonArray("groups")) {
            open.add(g.getAsJsonObject().get("group_member_id").getAsString());
        }
        host.tapText("去拼团");
        assertEquals(UpOrderActivityKt.class, host.activity().getClass());
        assertEquals("2", intent(host).getStringExtra("group_status"));
        assertTrue(open.contains(intent(host).getStringExtra("group_member_id")));
        assertTrue(host.texts().contains("商品金额 | 89.00"));
        host.report("join");
    }

    @Test
    public void unpaidGroupOrderLeadsToThePendingOrderAndPutsTheBuyerInTheGroup() {
        Host host = openList("13800090003");
        host.tapText("木质摇铃四件套");
        // The buyer has no group on this product yet, so no row with the signed-in name appears.
        assertFalse(host.texts().contains("小明 | 还差"));
        host.tap("layout_kt_buy");
        assertTrue(host.texts().contains("+ 添加收货地址"));
        // No address yet: the order is refused, said so, and no payment is offered.
        host.tap("buytry_study_pop");
        // find returns null because the payment sheet with its confirm button never opened.
        assertEquals(null, host.find("select_buy"));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        host.tap("addsite_lat");
        host.type("shr_edit", "王芳").type("addSite_number", "13800090003").type("xiangxi_edit", "幸福路1号");
        // The region is chosen in a picker that must be confirmed before the address can be saved.
        host.tap("region_text").tapText("确定");
        host.tap("addSite_finish");
        assertTrue(host.texts().contains("王芳 | 13800090003 | 幸福路1号"));

        host.tap("buytry_study_pop");
        host.report("pay");
        // No way chosen yet: paying waits for one.
        host.tap("select_buy");
        assertTrue(host.texts().contains("微信支付 | 支付宝支付 | 确认支付"));
        // Alipay, then confirm; the 3000 ms idle covers the order being created and any payment
        // window coming up.
        host.tap("zfb_buy").tap("select_buy").idle(3000);
        // Alipay's own window, if one shows: the buyer leaves it without paying.
        if (host.activity() instanceof UpOrderActivityKt) {
            host.back().idle(2000);
        }
        assertEquals(OrderDfkActivity.class, host.activity().getClass());
        // The order number is read from the intent, so the text check below ties the screen to the
        // order that was actually created.
        String orderSn = intent(host).getStringExtra("ordersn");
        assertTrue(host.texts().contains("木质摇铃四件套 | ￥59.00"));
        assertTrue(host.texts().contains("订单编号 | " + orderSn));
        host.report("pending");

        // The started group now shows with the buyer as its leader.
        host.back().back();
        host.tapText("木质摇铃四件套");
        // Polls up to 20 times at 500 ms, about 10 s, since the new group row can appear only
        // after a later reload; the assertion after report is what fails if it never shows.
        for (int i = 0; i < 20 && !host.texts().contains("小明 | 还差1人成团"); i++) {
            host.idle(500);
        }
        host.report("group");
        assertTrue(host.texts().contains("小明 | 还差1人成团"));
        // "dfk" refreshed the pending count on the personal tab: the new user's one, and this one.
        host.back().back();
        host.tap("tab_personal");
        assertTrue(host.texts().contains("2 | 待付款"));
    }

    @Test
    public void aLostConnectionIsReportedAndLeavesNoCheckoutLoadingOrBroken() {
        Host host = openList("13800090004");
        // The address is saved through the server before the checkout opens, so ordering gets past
        // the address check to the payment sheet.
        Host.post("address/save", "token", token, "name", "王芳", "phone", "13800090004", "province", "广东省",
                "city", "广州市", "area", "越秀区", "address", "幸福路1号", "is_default", "1");
        host.tapText("木质摇铃四件套");
        host.tap("layout_kt_buy").tap("buytry_study_pop");
        // The server is stopped after the payment sheet is open, so the order request fails; that
        // must show the connection-error toast and leave no loading text on screen.
        Host.server().stop();
        host.tap("zfb_buy").tap("select_buy");
        assertEquals("连接错误", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("加载中"));
        host.back().tap("buytry_study_pop");
        assertFalse(host.texts().contains("加载中"));
        host.back();

        // The page itself can't load: that is said, and ordering does nothing.
        ShadowToast.reset();
        host.tap("layout_kt_buy");
        assertEquals("连接错误", ShadowToast.getTextOfLatestToast());
        host.tap("buytry_study_pop");
        // With no page data, tapping order keeps the checkout in front and opens nothing.
        assertEquals(UpOrderActivityKt.class, host.activity().getClass());
    }
}
