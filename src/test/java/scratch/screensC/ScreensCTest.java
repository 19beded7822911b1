package scratch.screensC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.time_project.host.Host;
import com.example.time_project.utils.sputils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensCTest {

    static Object store() throws Exception {
        Object server = Host.server();
        Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        return f.get(server);
    }

    static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(target, args);
    }

    static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    static String token(String phone) throws Exception {
        Object store = store();
        Object user = call(store, "newUser", new Class<?>[]{String.class}, phone);
        return (String) call(store, "issueToken", new Class<?>[]{user.getClass()}, user);
    }

    static String post(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        String r = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("  [http] " + path + " -> " + r);
        return r;
    }

    @Test
    public void orderDfk() throws Exception {
        Host h = new Host();
        String token = token("13800000001");
        SPUtil.put("ACCESS_TOKEN", token);
        String sn = null;
        for (Object o : (List<?>) field(store(), "orders")) {
            if ((int) field(o, "status") == 0) {
                sn = (String) field(o, "sn");
            }
        }
        Intent i = new Intent(Host.application(), com.example.time_project.ui.activity.order.OrderDfkActivity.class);
        i.putExtra("ordersn", sn);
        h.launch(i).idle(2500).report("dfk");
        h.tap("cope").report("copied");
        h.tap("orderservice_onck");
        System.out.println("system: " + h.systemIntents());
        h.tap("payment").report("paypopup");
        h.tapText("支付宝支付").tap("select_buy").idle(3000).report("alipaid");
        h.tap("pay_close").idle(1100);
        int before = org.robolectric.shadows.ShadowToast.shownToastCount();
        h.tap("payment").tapText("微信支付");
        h.idle(1100).tap("select_buy").idle(2000).report("wxpaid");
        System.out.println("wx toasts: " + (org.robolectric.shadows.ShadowToast.shownToastCount() - before) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        h.tap("pay_close").idle(2000).report("ticking");
        h.tap("cancel").report("cancelled");
        h.finish();
    }

    @Test
    public void bindPhone() throws Exception {
        Host h = new Host();
        String token = token(null);
        Intent i = new Intent(Host.application(), com.example.time_project.wxapi.BindPhoneActivity.class);
        i.putExtra("hasNext", true);
        i.putExtra("token", token);
        i.putExtra("monthAge", "");
        h.launch(i).report("bind");
        h.tap("btn_bind");
        h.type("edt_bind_phone", "123");
        h.tap("tv_getsms");
        h.type("edt_bind_phone", "13900000002").tap("tv_getsms").report("smssent");
        Object sms = ((Map<?, ?>) field(store(), "bindCodes")).get("13900000002");
        h.type("edt_bind_sms", "000000").tap("btn_bind");
        h.type("edt_bind_sms", (String) field(sms, "code")).tap("btn_bind").report("bound");
        h.finish();

        Host h2 = new Host();
        String token2 = token(null);
        i = new Intent(Host.application(), com.example.time_project.wxapi.BindPhoneActivity.class);
        i.putExtra("hasNext", true);
        i.putExtra("token", token2);
        i.putExtra("monthAge", "12");
        h2.launch(i);
        h2.type("edt_bind_phone", "13900000003").tap("tv_getsms");
        sms = ((Map<?, ?>) field(store(), "bindCodes")).get("13900000003");
        h2.type("edt_bind_sms", (String) field(sms, "code")).tap("btn_bind").report("bound2");
        assertEquals(token2, SPUtil.get("ACCESS_TOKEN", ""));
        h2.finish();
    }

    @Test
    public void wxEntries() throws Exception {
        Host h = new Host();
        com.example.time_project.apps.StartApp.setToken(token("13800000021"));
        h.launch(com.example.time_project.wxapi.WXEntryActivity.class);
        System.out.println("entry top: " + h.activity());
        h.launch(com.example.time_project.wxapi.WXPayEntryActivity.class);
        System.out.println("pay top: " + h.activity());
        org.robolectric.android.controller.ActivityController<com.example.time_project.wxapi.WXPayEntryActivity> c =
                org.robolectric.Robolectric.buildActivity(com.example.time_project.wxapi.WXPayEntryActivity.class).setup();
        com.tencent.mm.opensdk.modelpay.PayResp r = new com.tencent.mm.opensdk.modelpay.PayResp();
        r.errCode = -2;
        c.get().onResp(r);
        h.idle(300);
        System.out.println("cancel finishing=" + c.get().isFinishing());
        c = org.robolectric.Robolectric.buildActivity(com.example.time_project.wxapi.WXPayEntryActivity.class).setup();
        r = new com.tencent.mm.opensdk.modelpay.PayResp();
        r.errCode = 0;
        c.get().onResp(r);
        Intent next = org.robolectric.Shadows.shadowOf(Host.application()).peekNextStartedActivity();
        System.out.println("ok finishing=" + c.get().isFinishing() + " next=" + next + " id=" + next.getIntExtra("id", -1));
        h.idle(300);
    }

    @Test
    public void groupDetail() throws Exception {
        Host h = new Host();
        String other = token("13800000011");
        post("address/save", "token", other, "name", "张三", "phone", "13800000011", "province", "北京市", "city", "北京市",
                "area", "朝阳区", "address", "一号", "is_default", "1");
        String def = post("address/getDefault", "token", other);
        String aid = def.replaceAll(".*\"address_id\":(\\d+).*", "$1");
        post("order/storageGroup", "token", other, "group_status", "1", "group_goods_id", "101", "group_member_id", "0",
                "chunk", "[{\"detail\":[{\"product_id\":1}]}]", "pay_amount", "89.00", "address_id", aid);
        String token = token("13800000012");
        SPUtil.put("ACCESS_TOKEN", token);
        com.example.time_project.apps.StartApp.setToken(token);
        Intent i = new Intent(Host.application(), com.example.time_project.kt.group.list.GroupDetailActivity.class);
        i.putExtra("groupGoodsId", 101);
        i.putExtra("buyCount", 7);
        h.launch(i).idle(1500).report("groupdetail");
        h.tap("layout_kt_buy").idle(1500).report("start");
        h.back();
        h.tap("layout_yj_buy").idle(1500).report("alone");
        h.back();
        h.tap("pintuan_buy").idle(1500).report("join");
        h.back().report("backdetail");
        h.tapText("返回");
        System.out.println("after back: " + h.activity());
        h.finish();
    }
}
