package scratch.screensA;

import android.content.Intent;

import com.example.time_project.MainActivity2;
import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.WebViewActivity;
import com.example.time_project.ui.activity.buy.BuyTryStudyActivity;
import com.example.time_project.ui.activity.measurement.MeasureWebActivity;
import com.example.time_project.utils.sputils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ScreensATest {

    private static String token(BackendServer server) throws Exception {
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method newUser = store.getClass().getDeclaredMethod("newUser", String.class);
        newUser.setAccessible(true);
        Object user = newUser.invoke(store, "13900001111");
        Field b = user.getClass().getDeclaredField("birthday");
        b.setAccessible(true);
        b.set(user, "2024-01-01");
        Field n = user.getClass().getDeclaredField("name");
        n.setAccessible(true);
        n.set(user, "小明");
        Method issue = store.getClass().getDeclaredMethod("issueToken", user.getClass());
        issue.setAccessible(true);
        return (String) issue.invoke(store, user);
    }

    private Host host() throws Exception {
        BackendServer server = Host.server();
        Host host = new Host();
        String t = token(server);
        SPUtil.put("ACCESS_TOKEN", t);
        com.example.time_project.apps.StartApp.setToken(t);
        return host;
    }

    @Test
    public void main() throws Exception {
        Host host = host();
        host.launch(MainActivity2.class).report("main");
        host.tap("tab_course").report("course");
        host.tap("tab_community").report("community");
        host.tap("tab_personal").report("personal");
        host.tap("tab_home").report("home");
        host.back().report("back");
        System.out.println("item=" + vp(host));
        host.back().report("back2");
        System.out.println("finishing=" + (host.activity() == null ? "gone" : host.activity().isFinishing()));
        host.finish();
        Host h2 = new Host();
        h2.launch(new Intent(Host.application(), MainActivity2.class).putExtra("id", 5)).report("id5");
        System.out.println("id5 item=" + vp(h2));
        h2.finish();
        Host h3 = new Host();
        h3.launch(new Intent(Host.application(), MainActivity2.class).putExtra("id", 3)).report("id3");
        System.out.println("id3 item=" + vp(h3));
        h3.finish();
    }

    @Test
    public void webs() throws Exception {
        Host host = host();
        String base = Host.server().baseUrl().replace("/api/", "/media/");
        host.launch(new Intent(Host.application(), WebAgreementActivity.class).putExtra("title", "用户协议").putExtra("url", base + "activity.html")).report("agreement");
        System.out.println("url=" + org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.find("agreement_web")).getLastLoadedUrl());
        host.tapText("返回").report("agreement-back");
        host.launch(new Intent(Host.application(), WebAgreementActivity.class).putExtra("url", base + "activity.html")).report("agreement-notitle");
        host.finish();
        Host h2 = new Host();
        h2.launch(new Intent(Host.application(), MeasureWebActivity.class).putExtra("title", "").putExtra("url", base + "eva.html")).report("measure");
        System.out.println("url=" + org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.find("web_measure")).getLastLoadedUrl());
        h2.tapText("返回").report("measure-back");
    }

    @Test
    public void trial() throws Exception {
        Host host = host();
        host.launch(WebViewActivity.class).report("trial");
        System.out.println("web=" + org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.find("buytrystudy_sxwebview")).getLastLoadDataWithBaseURL().data);
        host.tap("layout_web_buy").report("trial-buy");
        System.out.println("extras type=" + host.activity().getIntent().getIntExtra("type", -1) + " proId=" + host.activity().getIntent().getIntExtra("proId", -1));
        host.back();
        com.example.time_project.bean.XrDetailBean b = new com.example.time_project.bean.XrDetailBean();
        b.setBuy_flag(1);
        b.setMsg("您已购买过体验课");
        ((WebViewActivity) host.activity()).showHDetail(b);
        host.idle(1200);
        host.tap("layout_web_buy").report("trial-bought");
    }

    @Test
    public void course() throws Exception {
        Host host = host();
        host.launch(BuyTryStudyActivity.class).report("promo");
        System.out.println("web=" + org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.find("buytrystudy_webview")).getLastLoadDataWithBaseURL().data);
        host.tap("buytrystudy_r2").report("select");
        host.tap("course_rad0").report("rad0");
        host.tap("selectcourse_confirm").report("confirm-none");
        System.out.println("extras " + host.activity().getIntent().getExtras());
        host.back().report("back-to-select");
        host.tap("course_rad2").report("rad2");
        host.tapText("第3月 动作发展").report("check");
        host.tap("course_rad0").report("rad0-again");
        host.tapText("第2月 语言萌芽").report("check2");
        host.tap("selectcourse_confirm").report("confirm-too-many");
        host.tap("course_rad2").tap("selectcourse_confirm").report("confirm");
        System.out.println("extras " + host.activity().getIntent().getExtras());
    }

    private static int vp(Host host) {
        return ((androidx.viewpager2.widget.ViewPager2) host.find("main_vp")).getCurrentItem();
    }

    private static String firstCourse(Host host) {
        android.view.View v = host.find("yuelincourse_bton");
        return ((android.widget.TextView) v).getText().toString();
    }
}
