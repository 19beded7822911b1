// Stand-in for Umeng share's UMShareAPI; the WeChat login service is not rebuilt: with a WeChat account signed in on
// the device it answers that account's unionid, else "not installed".
package com.umeng.socialize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    /** The account type under which the device keeps a signed-in WeChat account (its name is the unionid). */
    static final String WECHAT_ACCOUNT_TYPE = "com.tencent.mm.account";

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No platform screen is ever started here, so there is no pending result to hand on.
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String unionid = wechatAccount(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (unionid != null && platform == SHARE_MEDIA.WEIXIN) {
                listener.onComplete(platform, 2, Collections.singletonMap("unionid", unionid));
            } else {
                listener.onError(platform, 0, new Throwable(ShareAction.notInstalled(platform)));
            }
        });
    }

    /** The WeChat account signed in on the device, or null when WeChat is not installed. */
    static String wechatAccount(Context context) {
        Account[] accounts = AccountManager.get(context.getApplicationContext()).getAccountsByType(WECHAT_ACCOUNT_TYPE);
        return accounts.length == 0 ? null : accounts[0].name;
    }
}
