package com.example.time_project.host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.time_project.utils.sputils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The app's host under Robolectric, doing what a phone does and no more: it runs the backend
 * stand-in, starts each activity the app starts, finishes those it finishes, hands back activity
 * results, and drives the screens by view id names and texts, printing what each screen shows and
 * saving a PNG of it.
 */
public class Host {
    private static BackendServer server;

    private final List<Entry> stack = new ArrayList<>();
    private final List<Intent> systemIntents = new ArrayList<>();
    private final File shots = new File(System.getProperty("screenshots.dir", "target/screenshots"));
    private String lastToast;
    private int step;

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity caller;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }
    }

    private static int port;

    /** Starts the backend stand-in, fresh from its seed for each test, and points the app's base URL at it. */
    public static BackendServer server() {
        if (server == null) {
            // The same port each time: the app keeps the base URL it first read.
            server = BackendServer.start(port);
            port = java.net.URI.create(server.baseUrl()).getPort();
        }
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    private static Host last;

    public Host() {
        last = this;
        server();
        shadowOf(application()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        // The device's microphone hears silence, in real time.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / record.getSampleRate() / record.getChannelCount());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** Gives the device a SIM with this number (none when empty), which the carrier's one-tap login reads. */
    public Host simNumber(String number) {
        if (!number.isEmpty()) {
            shadowOf(application().getSystemService(TelephonyManager.class)).setLine1Number(number);
        }
        return this;
    }

    /** Signs this WeChat account (its unionid) in on the device; without one WeChat is not installed. */
    public Host wechatAccount(String unionid) {
        if (!unionid.isEmpty()) {
            shadowOf(AccountManager.get(application())).addAccount(new Account(unionid, "com.tencent.mm.account"));
        }
        return this;
    }

    /**
     * Signs a user in at the stand-in as the SMS login does (with the code its gateway sent), gives
     * the child a profile when a name is given, and stores the token where the app keeps it.
     */
    public static String signIn(String phone, String childName) {
        JsonObject sent = post("sms/send-ver", "phone", phone);
        String key = sent.getAsJsonObject("data").get("key_code").getAsString();
        JsonObject login = post("auth/login-sms", "phone", phone, "sms", server().smsCode(phone), "key_code", key);
        String token = login.getAsJsonObject("data").get("access_token").getAsString();
        if (childName != null) {
            post("user/editUser", "token", token, "name", childName, "sex", "1",
                    "birthday", "2023-01-15", "signature", "");
        }
        SPUtil.put("ACCESS_TOKEN", token);
        return token;
    }

    /** A form POST to the stand-in's API, as the app's Retrofit calls make them. */
    public static JsonObject post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server().baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches an activity the way the launcher does, then lets the app settle. */
    public Host launch(Class<? extends Activity> cls) {
        return launch(new Intent(application(), cls));
    }

    public Host launch(Intent intent) {
        open(intent, null);
        settle();
        return this;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Intents for the system's own screens (dialer, browser, installer, gallery) the app started. */
    public List<Intent> systemIntents() {
        return systemIntents;
    }

    public Host tap(String idName) {
        View v = find(idName);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + describe());
        }
        v.performClick();
        settle();
        return this;
    }

    /** Taps the view that shows this text (a list row, a button, a dialog button). */
    public Host tapText(String text) {
        View v = null;
        for (View root : roots()) {
            v = findText(root, text);
            if (v != null) {
                break;
            }
        }
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" on " + describe());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            // A row of a list (a dialog's items, a share board) is tapped as the list's item.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                settle();
                return this;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
        return this;
    }

    /** Taps the link (a clickable span) whose text contains this text. */
    public Host link(String text) {
        for (View root : roots()) {
            TextView v = findLink(root, text);
            if (v != null) {
                Spanned s = (Spanned) v.getText();
                int at = s.toString().indexOf(text);
                s.getSpans(at, at + text.length(), ClickableSpan.class)[0].onClick(v);
                settle();
                return this;
            }
        }
        throw new AssertionError("no link \"" + text + "\" on " + describe());
    }

    private static TextView findLink(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            int at = s.toString().indexOf(text);
            if (at >= 0 && s.getSpans(at, at + text.length(), ClickableSpan.class).length > 0) {
                return (TextView) v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findLink(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Host type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no text field " + idName + " on " + describe());
        }
        ((EditText) v).setText(text);
        settle();
        return this;
    }

    /** Presses back on the topmost window: a dialog or popup if one shows, else the activity. */
    public Host back() {
        List<View> roots = roots();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity a = activity();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        if (top != null && a != null && top != a.getWindow().getDecorView()) {
            top.dispatchKeyEvent(down);
            top.dispatchKeyEvent(up);
        } else if (a != null) {
            a.dispatchKeyEvent(down);
            a.dispatchKeyEvent(up);
        }
        settle();
        return this;
    }

    /** Pulls up the refresh layout with this id name, as the finger does to load more. */
    public Host more(String idName) {
        ViewGroup layout = (ViewGroup) find(idName);
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) layout).autoLoadMore();
        idle(1500);
        // The finger is at the list's end, where the rows loaded show.
        for (int k = 0; k < layout.getChildCount(); k++) {
            if (layout.getChildAt(k) instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) layout.getChildAt(k);
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
        }
        return settle();
    }

    /** The user leaves the app with the Home key, then comes back to it. */
    public Host home() {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1).controller;
        c.pause().stop();
        settle();
        c.restart().resume();
        settle();
        return this;
    }

    /** Hands a result back to the activity that asked the system for one (e.g. a gallery pick). */
    public Host answer(int resultCode, Intent data) {
        PendingResult pending = pendingForResult;
        if (pending == null) {
            throw new AssertionError("nothing waits for a result");
        }
        pendingForResult = null;
        shadowOf(pending.caller).receiveResult(pending.intent, resultCode, data);
        settle();
        return this;
    }

    private long picked;

    /**
     * Answers the gallery the app opened with this image, as the device's gallery does on Android Q
     * and later: a content:// path beside the real one.
     */
    public Host pick(File image) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(image))) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long id = ++picked;
        LocalMedia media = LocalMedia.parseLocalMedia(id, PictureMimeType.getRealPathUri(id, bounds.outMimeType),
                image.getAbsolutePath(), image.getName(), image.getAbsoluteFile().getParentFile().getName(), 0,
                PictureMimeType.ofImage(), bounds.outMimeType, bounds.outWidth, bounds.outHeight, image.length(), 0,
                image.lastModified() / 1000);
        return answer(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static final class PendingResult {
        final Intent intent;
        final Activity caller;

        PendingResult(Intent intent, Activity caller) {
            this.intent = intent;
            this.caller = caller;
        }
    }

    private PendingResult pendingForResult;

    /** Lets the app run for this long: the main looper, its clock, and the threads behind it. */
    public Host idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        boolean busy;
        do {
            // A screen opened or closed may start another at once: pump again after any change.
            busy = pump();
        } while (System.currentTimeMillis() < end || busy);
        return this;
    }

    /** Runs until the app has been quiet for a while (answers arrived, screens opened). */
    public Host settle() {
        return idle(900);
    }

    private boolean pump() {
        int size = stack.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Every start is logged with its request code (-1 for a plain start); only a screen
        // started for a result hands one back to its caller.
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        Activity caller = activity();
        ShadowActivity.IntentForResult r;
        while (caller != null && (r = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            started.add(r);
        }
        Intent intent;
        while ((intent = shadowOf(application()).getNextStartedActivity()) != null) {
            if (caller == null) {
                started.add(new ShadowActivity.IntentForResult(intent, -1, null));
            }
        }
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult start : started) {
            open(start.intent, start.requestCode >= 0 ? caller : null);
        }
        for (int k = stack.size() - 1; k >= 0; k--) {
            Entry e = stack.get(k);
            if (e.controller.get().isFinishing() || e.controller.get().isDestroyed()) {
                close(k);
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
        }
        lastToast = toast;
        return !started.isEmpty() || stack.size() != size;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) {
        Class<? extends Activity> cls = null;
        // Screens the app's manifest doesn't declare (the dialer, the installer, a library's
        // gallery) belong to the system: the host records them and a test answers for them.
        if (intent.getComponent() != null
                && application().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        if (cls == null) {
            System.out.println("  [system] " + intent);
            systemIntents.add(intent);
            if (caller != null) {
                pendingForResult = new PendingResult(intent, caller);
            }
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int k = stack.size() - 1; k >= 0; k--) {
                stack.get(k).controller.get().finish();
                close(k);
            }
        }
        if (!stack.isEmpty()) {
            Activity top = activity();
            ActivityController<? extends Activity> c = stack.get(stack.size() - 1).controller;
            if (!top.isFinishing()) {
                c.pause().stop();
            }
        }
        System.out.println("  [open] " + cls.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(new Entry(controller, intent, caller));
    }

    private void close(int k) {
        Entry e = stack.remove(k);
        Activity a = e.controller.get();
        System.out.println("  [close] " + a.getClass().getSimpleName());
        if (e.caller != null && stack.contains(entryOf(e.caller))) {
            shadowOf(e.caller).receiveResult(e.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
        if (!a.isDestroyed()) {
            e.controller.pause().stop().destroy();
        }
        if (k == stack.size() && !stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (!top.controller.get().isFinishing()) {
                top.controller.restart().resume();
            }
        }
    }

    private Entry entryOf(Activity a) {
        for (Entry e : stack) {
            if (e.controller.get() == a) {
                return e;
            }
        }
        return null;
    }

    private static Activity activityOf(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The root view of each window the user sees, bottom to top: the foreground activity, then its dialogs and popups. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        Activity foreground = activity();
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Object global = c.getMethod("getInstance").invoke(null);
            Field f = c.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = new ArrayList<>();
            for (View v : (List<View>) f.get(global)) {
                Activity owner = activityOf(v.getContext());
                for (Entry e : stack) {
                    // An activity's own window has a context of its own (not the activity).
                    if (e.controller.get().getWindow().peekDecorView() == v) {
                        owner = e.controller.get();
                    }
                }
                if (v.isShown() && (owner == null || owner == foreground)) {
                    views.add(v);
                }
            }
            // The activity's own window lies below its dialogs, even those it opened before it showed.
            if (foreground != null && views.remove(foreground.getWindow().peekDecorView())) {
                views.add(0, foreground.getWindow().peekDecorView());
            }
            return views;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public View find(String idName) {
        int id = application().getResources().getIdentifier(idName, "id", application().getPackageName());
        List<View> roots = roots();
        for (int k = roots.size() - 1; k >= 0; k--) {
            View v = findShown(roots.get(k), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View findShown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts every shown window holds, top window first. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        List<View> roots = roots();
        for (int k = roots.size() - 1; k >= 0; k--) {
            collect(roots.get(k), sb);
            sb.append(k > 0 ? " || " : "");
        }
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            if (t.length() > 0) {
                sb.append(t.toString().replace('\n', ' ')).append(" | ");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    public String describe() {
        Activity a = activity();
        return (a == null ? "no activity" : a.getClass().getSimpleName()) + ": " + texts();
    }

    /** Prints the foreground screen and saves a PNG of every shown window, stacked as on screen. */
    public Host report(String name) {
        step++;
        System.out.println("== " + step + " " + name + " -> " + describe());
        shot(String.format("%02d-%s", step, name.replaceAll("[^\\p{L}\\p{N}_.-]+", "_")));
        return this;
    }

    public File shot(String name) {
        // A window shown at the last moment (a popup on a late answer) is laid out, and its show
        // animation run, before it is drawn, as it would be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = roots();
        Activity a = activity();
        if (roots.isEmpty() || a == null) {
            return null;
        }
        View base = a.getWindow().getDecorView();
        int w = Math.max(1, base.getWidth());
        int h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            canvas.save();
            if (root != base) {
                canvas.drawColor(0x66000000);
                int gravity = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) root.getLayoutParams()).gravity : 0;
                int top = (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM
                        ? h - root.getHeight() : (h - root.getHeight()) / 2;
                canvas.translate((w - root.getWidth()) / 2f, Math.max(0, top));
            }
            // Each frame is drawn at the current time, as a window's frame is, so a show animation
            // that has run stays at its end.
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime",
                    SystemClock.uptimeMillis());
            root.draw(canvas);
            canvas.restore();
        }
        shots.mkdirs();
        File file = new File(shots, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /**
     * Ends the last host's screens at a test's end, while its app still runs, so nothing of them
     * (observers on the app's static event buses) lives on into the next test; and the stand-in.
     */
    public static void end() {
        if (last != null) {
            last.finish();
            last = null;
        }
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Ends every activity, as the system does when the process goes. */
    public void finish() {
        for (int k = stack.size() - 1; k >= 0; k--) {
            Entry e = stack.remove(k);
            if (!e.controller.get().isDestroyed()) {
                e.controller.get().finish();
                e.controller.pause().stop().destroy();
            }
        }
    }
}
