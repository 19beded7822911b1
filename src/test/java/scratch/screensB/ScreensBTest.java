package scratch.screensB;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.example.time_project.host.Host;
import com.example.time_project.ui.activity.SelectRoleActivity;
import com.example.time_project.ui.activity.UserFeedbackActivity;
import com.example.time_project.ui.activity.account.AccountActivity;
import com.example.time_project.ui.activity.inform.InformActivity;
import com.example.time_project.utils.sputils.SPUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ScreensBTest {
    Object store;
    Object user;

    @Before
    public void login() throws Exception {
        BackendServer server = Host.server();
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        store = f.get(server);
        Method newUser = store.getClass().getDeclaredMethod("newUser", String.class);
        newUser.setAccessible(true);
        user = newUser.invoke(store, "13900000" + (int) (100 + Math.random() * 800));
        Method issue = store.getClass().getDeclaredMethod("issueToken", user.getClass());
        issue.setAccessible(true);
        SPUtil.put("ACCESS_TOKEN", (String) issue.invoke(store, user));
    }

    @Test
    public void selectRoleFromDubList() {
        Host host = new Host();
        host.launch(new Intent(Host.application(), SelectRoleActivity.class).putExtra("courseId", "1")).report("role-dub");
        host.tap("role_selecttxt");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ((CheckBox) host.find("role_check")).performClick();
        host.settle();
        try {
            host.tap("role_selecttxt").report("role-open");
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        Intent started = lastIntent(host);
        System.out.println("extras: " + (started == null ? null : started.getExtras()));
    }

    @Test
    public void selectRoleFromLesson() throws Exception {
        Field un = user.getClass().getDeclaredField("unlocked");
        un.setAccessible(true);
        ((java.util.Set<Integer>) un.get(user)).add(103);
        Host host = new Host();
        host.launch(new Intent(Host.application(), SelectRoleActivity.class).putExtra("courseId", "103")
                .putExtra("type", "2").putExtra("boxId", "11")).report("role-lesson");
        ((CheckBox) host.find("role_check")).performClick();
        host.settle();
        try {
            host.tap("role_selecttxt").report("role-lesson-open");
            System.out.println("lesson extras: " + host.activity().getIntent().getExtras() + " toast " + ShadowToast.getTextOfLatestToast());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void feedback() throws Exception {
        Host host = new Host();
        host.launch(UserFeedbackActivity.class).report("feedback");
        host.tap("feedback_finish");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        host.tapText("配音");
        host.type("feedback_edit", "配音没有声音");
        Activity a = host.activity();
        try {
            host.tap("feed_image").report("gallery");
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        File pic = new File(a.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(pic.getPath());
        m.setRealPath(pic.getPath());
        List<LocalMedia> list = new ArrayList<>();
        list.add(m);
        Intent data = PictureSelector.putIntentResult(list);
        System.out.println("top: " + host.activity());
        Activity top = host.activity();
        top.setResult(Activity.RESULT_OK, data);
        top.finish();
        host.settle().report("picked");
        host.tap("feedback_finish").report("sent");
        Field fb = store.getClass().getDeclaredField("feedback");
        fb.setAccessible(true);
        System.out.println("stored feedback: " + fb.get(store));
    }

    @Test
    public void account() throws Exception {
        Host host = new Host();
        host.launch(AccountActivity.class).report("account");
        host.tap("switch_bindwx").report("bind-tap");
        System.out.println("checked: " + ((android.widget.CompoundButton) host.find("switch_bindwx")).isChecked());
        host.finish();
        Field u = user.getClass().getDeclaredField("unionid");
        u.setAccessible(true);
        u.set(user, "union-x");
        host = new Host();
        host.launch(AccountActivity.class).report("account-bound");
        host.tap("layout_unbind_wx").report("unbound");
        System.out.println("unionid now: " + u.get(user));
    }

    @Test
    public void inform() {
        Host host = new Host();
        host.launch(InformActivity.class).report("inform");
        host.tap("home_sxinform").report("readall");
        host.tapText("通知消息").report("messages");
        host.tap("addsite_head").report("back");
    }

    private static Intent lastIntent(Host host) {
        Activity a = host.activity();
        return a == null ? null : a.getIntent();
    }
}
