/*
 * Receives intents that WeChat sends back after a login or share. onCreate and onNewIntent both
 * route the intent through handle, which gives it to an IWXAPI built with WX_APP_ID so the SDK can
 * dispatch to onReq or onResp. The activity then finishes straight away, and both callbacks are
 * empty, so no result is acted on here.
 */
package com.example.time_project.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.time_project.databinding.ActivityWXEntryBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*微信登录/分享回调：交给微信SDK解析后关闭*/
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * WXPayEntryActivity reads this too, so both entry points build their API object with the same
     * app id.
     */
    static final String WX_APP_ID = "YOUR_WEIXIN_APPID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWXEntryBinding.inflate(getLayoutInflater()).getRoot());
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes a later getIntent return this newest intent instead of
        // the launching one.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, WX_APP_ID, false).handleIntent(intent, this);
        // Finishes whether or not handleIntent recognised the intent.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
