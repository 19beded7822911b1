/*
 * Collects the API group names, the server base URL and the storage paths; the three paths are
 * computed once, when the class initialises.
 */
package com.example.time_project.constances;

import android.os.Environment;

import com.example.time_project.apps.StartApp;

import java.io.File;

public class Constant {

    public static final String API_NEW = "NEWAPI";
    //用户
    public static final String API_USER = "USERAPI";
    //圈子
    public static final String API_CIRCLE = "CIRCLEAPI";
    public static final String API_TALK = "TALKAPI";

    public static final String BASE_URL = "https://www.sample-host.example/api/";

    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sampledev" + File.separator + "fristth";
    /**
     * Needs StartApp.sStartApps set before Constant is first initialised; the string constants
     * above are inlined and do not trigger that initialisation.
     */
    public static final String PATH_DATA = StartApp.sStartApps.getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";
}
