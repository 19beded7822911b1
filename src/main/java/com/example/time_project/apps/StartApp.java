/*
 * Application subclass that runs once at process start. It stores the application context and
 * instance in static fields, writes an SPUtil entry, pre-initialises UMConfigure and configures
 * LiveEventBus. Full Umeng setup through UmInitConfig runs only when a stored "splashDialog" flag
 * is true. The static token and the two check flags are shared process-wide through the static
 * accessors and return to their initial values whenever the process restarts.
 */
package com.example.time_project.apps;

import android.app.Application;
import android.content.Context;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.umeng.UmInitConfig;
import com.example.time_project.utils.sputils.SPUtil;
import com.umeng.commonsdk.UMConfigure;

public class StartApp extends Application {

    /**
     * Held only in memory, so it is null until setToken is called and is lost when the process
     * ends.
     */
    private static String token;
    public static int person_check = 1;
    public static int course_check = 1;
    private static Context context;
    public static StartApp sStartApps;

    public static int getCourse_check() {
        return course_check;
    }

    public static void setCourse_check(int course_check) {
        StartApp.course_check = course_check;
    }

    public static int getPerson_check() {
        return person_check;
    }

    public static void setPerson_check(int person_check) {
        StartApp.person_check = person_check;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sStartApps = this;
        SPUtil.put("AUTH_SECRET","YOUR_AUTH_SECRET");
        // 打开调试日志
        UMConfigure.setLogEnabled(true);
        // 预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY",
                "Umeng");

        // The read defaults to false, so until the flag has been stored as true, only preInit runs
        // and full initialisation is skipped.
        if ((Boolean) SPUtil.get("splashDialog", false)) {
            new UmInitConfig().UMinit(this);
        }
        LiveEventBus
                .config()
                .lifecycleObserverAlwaysActive(false)
                // 是否开启自动清理功能
                .autoClear(true)
                // 是否开启日志
                .enableLogger(false);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }


    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        StartApp.token = token;
    }

}
