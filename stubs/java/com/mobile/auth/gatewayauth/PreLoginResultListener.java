// Stand-in for the Aliyun one-tap login SDK's PreLoginResultListener (result of accelerateLoginPage).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String code, String msg);
}
