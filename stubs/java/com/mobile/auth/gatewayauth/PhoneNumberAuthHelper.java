// Stand-in for the Aliyun one-tap login SDK's PhoneNumberAuthHelper; carrier number authentication is not rebuilt, so every request fails with 600008.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static final String CODE = "600008";
    private static final String MSG = "移动网络未开启";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String authSdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        Map<String, String> ret = new LinkedHashMap<>();
        ret.put("code", CODE);
        ret.put("msg", MSG);
        String json = new Gson().toJson(ret);
        log("getLoginToken: " + json);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(json);
            }
        });
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        log("accelerateLoginPage: " + CODE + " " + MSG);
        main.post(() -> listener.onTokenFailed(CODE, MSG));
    }

    public void hideLoginLoading() {
        // The authorization page is never shown, so there is no loading state to hide.
    }

    public void quitLoginPage() {
        // The authorization page is never shown, so there is nothing to close.
    }

    private void log(String text) {
        if (reporter.loggerEnable) {
            Log.d("PhoneNumberAuthHelper", text);
        }
    }
}
