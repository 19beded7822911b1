// Stand-in for the Aliyun one-tap login SDK's PhoneNumberAuthHelper; carrier number authentication and its
// authorisation page are not rebuilt: with the device's SIM number it answers a token for that number (600000), as the
// SDK does once the user confirms on its page; without a number every request fails with 600008.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static final String NO_NETWORK_CODE = "600008";
    private static final String NO_NETWORK_MSG = "移动网络未开启";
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
        String number = simNumber(context);
        Map<String, String> ret = new LinkedHashMap<>();
        if (number != null) {
            ret.put("code", "600000");
            ret.put("msg", "获取token成功");
            // The carrier's token for the number, which the backend hands back to the carrier to learn the number.
            ret.put("token", "carrier-" + Base64.encodeToString(number.getBytes(),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } else {
            ret.put("code", NO_NETWORK_CODE);
            ret.put("msg", NO_NETWORK_MSG);
        }
        String json = new Gson().toJson(ret);
        log("getLoginToken: " + json);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null && number != null) {
                l.onTokenSuccess(json);
            } else if (l != null) {
                l.onTokenFailed(json);
            }
        });
    }

    /** The SIM's own number, as the carrier knows it; null without a SIM number. */
    private static String simNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        log("accelerateLoginPage: " + NO_NETWORK_CODE + " " + NO_NETWORK_MSG);
        main.post(() -> listener.onTokenFailed(NO_NETWORK_CODE, NO_NETWORK_MSG));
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
