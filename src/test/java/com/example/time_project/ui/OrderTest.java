/*
 * Tests for buying and managing orders, run under Robolectric through the Host helper: choosing a
 * course package or the trial, checkout, payment, the delivery address form, and the order lists
 * and detail screens. Each test calls start, which signs in a new user, can save a default address
 * straight at the server, and launches the app from its splash screen. The test then taps views by
 * id name or visible text. Server-side order state is read back directly with orders(status), so
 * each assertion can compare what the screens show with what the server holds. Payment answers
 * arrive on another thread, so waitFor polls until the screen or the toast changes, and end resets
 * the Host after every test.
 */
package com.example.time_project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.SelectCourseActivity;
import com.example.time_project.ui.activity.order.AddSiteMainActivity;
import com.example.time_project.ui.activity.order.OrderDfhActivity;
import com.example.time_project.ui.activity.order.OrderDfkActivity;
import com.example.time_project.ui.activity.order.OrderDshActivity;
import com.example.time_project.ui.activity.order.OrderYzfActivity;
import com.example.time_project.ui.activity.order.OrdertitleActivity;
import com.example.time_project.ui.activity.order.UpOrderActivity;
import com.example.time_project.ui.activity.splash.SplashActivity2;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing a course or the trial, checkout with payments that answer unpaid, the delivery
 * address, and the orders the stand-in gives every new user (pending trial, paid course, shipped goods).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class OrderTest {

    /**
     * Token of the user signed in by start; orders and placeTrialOrders send it on their direct
     * server calls, so neither may run before start.
     */
    private String token;

    /**
     * Runs after each test, including failed ones, so the next test does not begin with this
     * test's Host state.
     */
    @After
    public void end() {
        Host.end();
    }

    /**
     * Signs in with the given phone and returns a Host on the launched app; with address true, a
     * default address is saved at the server first, so checkout shows it without going through the
     * address form.
     */
    private Host start(String phone, boolean address) {
        // Sets the splashDialog preference before the launch, so the splash screen already finds
        // it set when it reads it.
        SPUtil.put("splashDialog", true);
        token = Host.signIn(phone, "小明");
        if (address) {
            Host.post("address/save", "token", token, "name", "张三", "phone", phone, "province", "广东省",
                    "city", "广州市", "area", "越秀区", "address", "幸福路1号", "is_default", "1");
        }
        // Launching from SplashActivity2 sends every test through the app's real startup path
        // instead of opening a screen directly.
        return new Host().launch(SplashActivity2.class);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The order numbers the stand-in lists for this user in a status. */
    private String orders(String status) {
        // Joins the order numbers with a trailing space: two orders A and B give "A B ", and no
        // orders give an empty string. Callers check a single number with contains, or trim the
        // result when the user has exactly one order in that status.
        StringBuilder sns = new StringBuilder();
        // Only page 1 of type 1 is requested, so an order that lands on a later page would not
        // appear here.
        for (JsonElement row : Host.post("order/orderListMasterOrChunkPage", "token", token, "type", "1",
                "status", status, "page", "1").getAsJsonArray("data")) {
            sns.append(row.getAsJsonObject().get("order_sn").getAsString()).append(' ');
        }
        return sns.toString();
    }

    /** Unpaid trial orders placed at the stand-in; they list above the user's first orders. */
    private void placeTrialOrders(int count) {
        // Takes the id of the default address, so the user needs a saved address first; both
        // callers start with address set to true.
        String address = Host.post("address/getDefault", "token", token).getAsJsonObject("data")
                .get("address_id").getAsString();
        for (int i = 0; i < count; i++) {
            // Each post places one unpaid 9.9 trial order on that address; ten calls make ten
            // orders, which loadMore later pages through.
            Host.post("order/storage", "token", token, "order_type", "0", "order_goods_type", "2", "optionId", "1",
                    "total_amount", "9.9", "pay_amount", "9.9", "freight_amount", "0", "coupon_id", "0",
                    "address_id", address, "note", "", "chunk", "[{\"detail\":[{\"product_id\":1}]}]");
        }
    }

    /**
     * Counts the adapter's items, not the views on screen, so rows scrolled out of view are still
     * counted.
     */
    private static int rows(Host host, String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    /** Payment runs on its own thread: waits until the screen changes or the toast says so. */
    private static void waitFor(Host host, Class<? extends Activity> screen, String toast) {
        // The 60-second cap ends the loop if no answer ever comes; the caller's assertions then
        // fail instead of the test hanging.
        long end = System.currentTimeMillis() + 60_000;
        // Stops as soon as the current screen has the expected class, the latest toast equals the
        // given text, or the time runs out.
        while (host.activity().getClass() != screen && !toast.equals(toast()) && System.currentTimeMillis() < end) {
            // Idling 200 ms at a time lets the main looper run results that the payment thread has
            // posted.
            host.idle(200);
        }
    }

    @Test
    public void packageAndTrialOpenTheCheckoutWithTheirExtras() {
        Host host = start("13800080036", false);
        host.tap("iv_course");
        assertTrue(host.texts().contains("￥199.0起  续购课程"));
        // Picks the package option and then the first course radio before choosing months.
        host.tap("buytrystudy_r2").tap("course_rad0");
        host.tapText("第1月 感官启蒙");
        // The first month cannot be selected, so tapping it only shows a toast.
        assertEquals("不可选择", toast());
        host.tapText("第2月 语言萌芽").tapText("第3月 动作发展").tap("selectcourse_confirm");
        // Choosing two months breaks the package's one-month limit, so confirm is refused and the
        // selection screen stays open.
        assertEquals("该套餐最多选择1个月的课程", toast());
        assertEquals(SelectCourseActivity.class, host.activity().getClass());

        // Tapping month 3 again deselects it, leaving one month, and confirm then opens the
        // checkout.
        host.tapText("第3月 动作发展").tap("selectcourse_confirm");
        Intent order = host.activity().getIntent();
        assertEquals(UpOrderActivity.class, host.activity().getClass());
        assertEquals(1, order.getIntExtra("type", 0));
        assertEquals(1, order.getIntExtra("proId", 0));
        assertEquals("13", order.getStringExtra("selectCourses"));
        assertTrue(host.texts().contains("单月课程 | ￥199.00"));

        // Three backs return to the home screen, where the trial image opens the trial page.
        host.back().back().back().tap("imageweb");
        assertTrue(host.texts().contains("￥9.9 | 已有"));
        host.tap("layout_web_buy");
        order = host.activity().getIntent();
        // The trial reaches the same checkout screen as the package, but with type 2 instead of 1.
        assertEquals(2, order.getIntExtra("type", 0));
        assertEquals(1, order.getIntExtra("proId", 0));
        assertTrue(host.texts().contains("7天体验课 | ￥9.90"));
    }

    @Test
    public void aCheckoutWhosePageFailedCannotBeSubmitted() {
        Host host = start("13800080047", true);
        host.tap("iv_course").tap("buytrystudy_r2");
        // The server stops before confirm, so the checkout page's own request fails.
        Host.server().stop();
        host.tap("selectcourse_confirm");
        assertEquals(UpOrderActivity.class, host.activity().getClass());
        assertEquals("连接错误", toast());
        // Without the page data, the submit button stays unclickable.
        assertFalse(host.find("buytry_study_pop").isClickable());
    }

    @Test
    public void alipayAnswersUnpaidSoTheCourseOrderStaysPending() {
        Host host = start("13800080037", true);
        host.tap("iv_course").tap("buytrystudy_r2").tap("selectcourse_confirm");
        // The address that start saved is shown with the middle digits of the phone masked.
        assertTrue(host.texts().contains("张三 | 138****0037 | 广东省广州市越秀区幸福路1号"));
        host.tap("buytry_study_pop");
        // Submitting the order stores its number under order_sn in the preferences; the test reads
        // it there to match the order in the lists.
        String sn = (String) SPUtil.get("order_sn", "");
        assertTrue(host.texts().contains("选择支付方式 | ￥499.0"));
        // Choosing the zfb option selects its check and clears the WeChat check.
        host.tap("zfb_buy");
        assertTrue(host.find("zfb_check").isSelected());
        assertFalse(host.find("wx_check").isSelected());

        host.tap("select_buy");
        // The payment answers on its own thread; an unpaid answer ends on the pending-payment
        // detail screen.
        waitFor(host, OrderDfkActivity.class, "");
        assertEquals(OrderDfkActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains(sn));
        // The order is listed under status 0, where unpaid orders go, and not under status 1.
        assertTrue(orders("0").contains(sn));
        assertFalse(orders("1").contains(sn));
        // The purchase screens closed with the checkout.
        host.back();
        assertEquals(MainActivity2.class, host.activity().getClass());
    }

    @Test
    public void weChatPaysAnswerReachesThePayEntryAndTheTrialOrderStaysPending() {
        Host host = start("13800080038", true);
        host.tap("imageweb").tap("layout_web_buy").tap("buytry_study_pop");
        String sn = (String) SPUtil.get("order_sn", "");
        // The WeChat option is chosen and submitted; unlike zfb, no answer arrives until the test
        // sends one.
        host.tap("wx_buys").tap("select_buy");
        assertTrue(host.find("wx_check").isSelected());

        // WeChat answers (the user cancelled) the way the SDK delivers it to WXPayEntryActivity.
        PayResp resp = new PayResp();
        // A cancelled payment is encoded into a Bundle the way the SDK serializes a PayResp,
        // together with the token key it checks.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.application().getPackageName();
        // The answer goes to the app's wxapi.WXPayEntryActivity, the class name the SDK addresses
        // by convention under the app's package.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(Host.application(), args);
        // Settling lets the entry activity handle the answer and pass it back to the checkout.
        host.settle();
        assertEquals("取消支付", toast());
        assertEquals(UpOrderActivity.class, host.activity().getClass());

        // Closing the pay panel after the cancel leaves the checkout for the order list screen,
        // and the order stays unpaid at the server.
        host.tap("pay_close");
        assertEquals(OrdertitleActivity.class, host.activity().getClass());
        assertTrue(orders("0").contains(sn));
        assertFalse(orders("1").contains(sn));
    }

    @Test
    public void addressRefusesAnIncompleteFormAndAWrongPhoneThenSavesAndChanges() {
        // No address is saved here, so the checkout offers to add one and its submit stays
        // disabled.
        Host host = start("13800080039", false);
        host.tap("iv_course").tap("buytrystudy_r2").tap("selectcourse_confirm");
        assertTrue(host.texts().contains("+ 添加收货地址"));
        assertFalse(host.find("buytry_study_pop").isClickable());

        host.tap("addsite_lat");
        // The phone is only seven digits and no region is chosen yet.
        host.type("shr_edit", "张三").type("addSite_number", "1380008").type("xiangxi_edit", "幸福路1号");
        host.tap("addSite_finish");
        // The missing region is reported before the phone is checked: completeness comes first.
        assertEquals("请完善地址信息后保存", toast());
        // Confirming the region picker without scrolling accepts the region it shows first.
        host.tap("region_text").tapText("确定");
        assertTrue(host.texts().contains("广东省 广州市 越秀区"));
        host.tap("addSite_finish");
        // Once the form is complete, the short phone is refused and the form screen stays open.
        assertEquals("手机号码有误请重新输入", toast());
        assertEquals(AddSiteMainActivity.class, host.activity().getClass());
        host.type("addSite_number", "13800080039").tap("addSite_finish");
        // A valid phone saves the address and returns to the checkout, which now shows the address
        // and enables submit.
        assertEquals(UpOrderActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("张三 | 138****0039 | 广东省广州市越秀区幸福路1号"));
        assertTrue(host.find("buytry_study_pop").isClickable());

        host.tap("site_alter");
        // The edit form opens filled with the saved values.
        assertTrue(host.texts().contains("修改收货地址 | 收货人 | 张三 | 手机号码 | 13800080039"));
        host.type("shr_edit", "李四").tap("addSite_finish");
        assertTrue(host.texts().contains("李四 | 138****0039"));
    }

    @Test
    public void ordersByStatusFromThePersonalTab() {
        // A new user already has three orders on the server: an unpaid trial, a paid course and
        // shipped goods.
        Host host = start("13800080040", false);
        host.tap("tab_personal").tap("orderlist_all");
        String all = host.texts();
        // The unpaid row shows its remaining pay time as a countdown.
        assertTrue(all.contains("待付款 | 7天体验课 | ￥9.90 | 剩余0小时2"));
        assertTrue(all.contains("已发货 | 木质摇铃四件套 | ￥99.00 | 确认收货"));
        assertTrue(all.contains("待发货 | 单月课程 | ￥199.00"));
        host.tapText("待付款");
        assertTrue(host.texts().contains("7天体验课 | ￥9.90 | 待付款 | 0小时2"));
        host.tapText("待发货");
        assertTrue(host.texts().contains("待发货 | 单月课程"));
        assertFalse(host.texts().contains("7天体验课"));
        host.tapText("待收货");
        assertTrue(host.texts().contains("已发货 | 木质摇铃四件套"));
        assertFalse(host.texts().contains("单月课程"));

        // Back returns to the Personal tab, whose shipped icon opens the list with only the
        // shipped goods.
        host.back().tap("iv_dsh");
        assertTrue(host.texts().contains("已发货 | 木质摇铃四件套"));
        assertFalse(host.texts().contains("7天体验课"));
    }

    @Test
    public void loadMoreAppendsTheNextPageOnTheAllAndPendingTabs() {
        Host host = start("13800080047", true);
        // Ten new trial orders plus the user's three make 13 in all and 11 unpaid.
        placeTrialOrders(10);
        host.tap("tab_personal").tap("orderlist_all");
        // The first page shows ten rows, so the rest wait for load more.
        assertEquals(10, rows(host, "all_recy"));
        ((RefreshLayout) host.find("allorder_refreshLayout")).autoLoadMore();
        host.idle(2000);
        // Loading more adds the remaining three: 10 + 3 = 13.
        assertEquals(13, rows(host, "all_recy"));
        host.tapText("待付款");
        assertEquals(10, rows(host, "dfk_recy"));
        ((RefreshLayout) host.find("dfk_refreshLayout")).autoLoadMore();
        host.idle(2000);
        // The pending tab holds 11 unpaid orders: ten on the first page, one more after loading.
        assertEquals(11, rows(host, "dfk_recy"));
    }

    @Test
    public void scrolledRowsShowOnlyTheirOwnStatusAndCountdownsStopWithTheScreen() {
        Host host = start("13800080048", true);
        // Seven trial orders plus the user's three make ten rows, and the shipped goods and paid
        // course come last, at positions 8 and 9.
        placeTrialOrders(7);
        host.tap("tab_personal").tap("orderlist_all");
        RecyclerView list = (RecyclerView) host.find("all_recy");
        // The first row's countdown view is kept before scrolling, to check later that it stops
        // when the screen closes.
        TextView firstTime = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dfk_time);
        // Twelve scrolls of 150 px move the list 1800 px, so rows that showed unpaid orders are
        // recycled for the last ones.
        for (int i = 0; i < 12; i++) {
            list.scrollBy(0, 150);
            host.idle(100);
        }
        // The last rows (shipped goods, paid course) reuse rows that showed unpaid orders.
        View shipped = list.findViewHolderForAdapterPosition(8).itemView;
        View paid = list.findViewHolderForAdapterPosition(9).itemView;
        // Only the shipped row shows the confirm-receipt button; neither recycled row keeps the
        // unpaid row's buttons or countdown.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.all_take).getVisibility());
        for (View row : new View[]{shipped, paid}) {
            assertEquals(View.GONE, row.findViewById(R.id.layout_dfk_operation).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.dfk_time).getVisibility());
        }
        assertEquals(View.GONE, paid.findViewById(R.id.all_take).getVisibility());
        TextView paidTime = paid.findViewById(R.id.dfk_time);
        String shown = paidTime.getText().toString();
        host.idle(2500);
        // The text is unchanged after 2.5 s, so no countdown from the recycled row is still
        // updating the paid row.
        assertEquals(shown, paidTime.getText().toString());

        // After back closes the list, the first row's countdown stops updating too.
        host.back();
        shown = firstTime.getText().toString();
        host.idle(2500);
        assertEquals(shown, firstTime.getText().toString());
    }

    @Test
    public void cancelAnUnpaidOrderFromAllOrders() {
        Host host = start("13800080041", false);
        // A new user has exactly one unpaid order, so the trimmed list is its number.
        String sn = orders("0").trim();
        host.tap("tab_personal").tap("orderlist_all").tap("dfk_quxiao");
        assertTrue(host.texts().contains("是否取消该订单？"));
        host.tap("btn_cancel_yes");
        assertFalse(host.texts().contains("7天体验课"));
        // A cancelled order moves to the status 5 list.
        assertTrue(orders("5").contains(sn));
    }

    @Test
    public void afterACancelTheRowsBelowActOnTheirOwnOrders() {
        Host host = start("13800080049", false);
        // Cancelling the first row's unpaid order moves the shipped goods up to the first row.
        host.tap("tab_personal").tap("orderlist_all").tap("dfk_quxiao").tap("btn_cancel_yes");
        // The shipped goods moved up a row: confirming their receipt removes their row.
        host.tap("all_take").tap("btn_cancel_yes");
        assertFalse(host.texts().contains("木质摇铃四件套"));
        assertTrue(host.texts().contains("待发货 | 单月课程"));
        // The paid course row now opens the paid-order detail screen.
        host.tapText("单月课程");
        assertEquals(OrderYzfActivity.class, host.activity().getClass());
    }

    @Test
    public void cancelFromThePendingTabLeavesItsPlaceholder() {
        Host host = start("13800080042", false);
        // The pending tab asks with its own dialog text and confirms with a different button from
        // All orders.
        host.tap("tab_personal").tap("iv_dfk").tap("dfk_quxiao");
        assertTrue(host.texts().contains("确定取消该订单吗？"));
        host.tap("btn_order_ok");
        assertTrue(host.texts().contains("暂无待付款订单"));
        // No unpaid order is left at the server, so the joined list is empty.
        assertEquals("", orders("0"));
    }

    @Test
    public void payingAPendingOrderAnswersUnpaidAndItCanBeCancelled() {
        Host host = start("13800080043", false);
        String sn = orders("0").trim();
        // Paying from the pending tab opens the pending-order detail screen; the idle lets it
        // load.
        host.tap("tab_personal").tap("iv_dfk").tap("dfk_fukuan").idle(1500);
        assertEquals(OrderDfkActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("等待付款，剩余支付时间 | 0 | 0 | : | 2"));
        assertTrue(host.texts().contains("7天体验课 | ￥9.90"));
        assertTrue(host.texts().contains(sn));

        host.tap("payment").tap("zfb_buy").tap("select_buy");
        // Waits for the main screen or the failure toast; the toast comes first and the detail
        // screen stays.
        waitFor(host, MainActivity2.class, "支付失败");
        assertEquals("支付失败", toast());
        assertEquals(OrderDfkActivity.class, host.activity().getClass());
        assertTrue(orders("0").contains(sn));

        // Closing the pay panel and then cancelling ends the order and returns to the order lists.
        host.tap("pay_close").tap("cancel");
        assertEquals("订单已取消", toast());
        assertEquals(OrdertitleActivity.class, host.activity().getClass());
        assertTrue(orders("5").contains(sn));
    }

    @Test
    public void orderDetailsCopyTheNumberAndDialCustomerService() {
        Host host = start("13800080044", false);
        // A new user's only status 1 order is the paid course.
        String sn = orders("1").trim();
        ClipboardManager clipboard = (ClipboardManager) Host.application().getSystemService(Context.CLIPBOARD_SERVICE);
        host.tap("tab_personal").tap("iv_dfh").tapText("单月课程");
        assertEquals(OrderDfhActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("单月课程 | ￥199.00 | 实付款 | ￥199.00 | 订单编号 | " + sn));
        assertTrue(host.texts().contains("支付方式 | 支付宝"));
        host.tap("cope");
        // Copy puts exactly the order number on the clipboard.
        assertEquals(sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("orderservice_onck").tap("btn_order_call");
        // The last intent the app sent to the system is taken as the dial request.
        Intent dial = host.systemIntents().get(host.systemIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // Two backs return to the order lists, where the All tab opens the same course on the
        // paid-order detail screen instead.
        host.back().back().tapText("全部").tapText("单月课程");
        assertEquals(OrderYzfActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("付款时间"));
        // The clipboard is cleared first, so the next check proves this screen copies the number
        // itself.
        clipboard.setText("");
        host.tap("cope");
        assertEquals(sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("orderservice_onck");
        // On this screen customer service dials at once, without the confirm step.
        assertEquals("tel:400-800-1234", host.systemIntents().get(host.systemIntents().size() - 1).getDataString());
        // Exactly two system intents were sent, one per dial, so no other screen sent any.
        assertEquals(2, host.systemIntents().size());
    }

    @Test
    public void confirmReceiptFromTheShippedTab() {
        Host host = start("13800080045", false);
        String sn = orders("2").trim();
        // Copying from the shipped row shows a toast, and take opens the shipped-order detail with
        // its shipping info.
        host.tap("tab_personal").tap("iv_dsh").tap("dsh_copy");
        assertEquals("已复制至剪切板", toast());
        host.tap("dsh_take");
        assertEquals(OrderDshActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("物流公司 | 顺丰速运 | 物流单号 | SF1029384756"));
        host.tap("qz_shbtn").tap("btn_cancel_yes");
        assertEquals("订单已完成", toast());
        assertEquals(OrdertitleActivity.class, host.activity().getClass());
        // A confirmed receipt moves the order to the status 3 list, leaving the pending-receipt
        // tab empty.
        assertTrue(orders("3").contains(sn));
        host.tapText("待收货");
        assertTrue(host.texts().contains("暂无待收货订单"));
    }

    @Test
    public void confirmReceiptFromAllOrders() {
        Host host = start("13800080046", false);
        String sn = orders("2").trim();
        // From All orders, take asks a question before confirming the receipt.
        host.tap("tab_personal").tap("orderlist_all").tap("all_take");
        assertTrue(host.texts().contains("是否确定收货？"));
        host.tap("btn_cancel_yes");
        assertFalse(host.texts().contains("木质摇铃四件套"));
        assertTrue(orders("3").contains(sn));
    }
}
