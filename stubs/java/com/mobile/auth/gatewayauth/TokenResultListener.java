// Stand-in for the Aliyun one-tap login SDK's TokenResultListener (results as TokenRet JSON).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
