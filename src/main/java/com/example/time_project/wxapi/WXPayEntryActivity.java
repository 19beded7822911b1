/*
 * Receives the outcome of a WeChat payment. handle gives the intent to the SDK, which reports back
 * through onResp. On success onResp shows a toast and restarts MainActivity2 as a fresh task. On
 * cancel or failure it shows a toast and posts 1000 on the "dfk" LiveEventBus key. It then
 * finishes. The activity finishes itself in one of two places: in handle when the SDK rejects the
 * intent, or at the end of onResp.
 */
package com.example.time_project.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
import com.example.time_project.databinding.ActivityWXPayEntryBinding;
import com.example.time_project.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*微信支付结果回调*/
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWXPayEntryBinding.inflate(getLayoutInflater()).getRoot());
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Without a response to deliver (not a WeChat intent) there is nothing to show.
        if (!WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, false).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses get a toast, navigation or event; responses of any other type fall
        // through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showToast("支付成功");
                Intent intent = new Intent(this, MainActivity2.class);
                // NEW_TASK together with CLEAR_TASK throws away the existing back stack, so
                // MainActivity2 becomes the only activity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("id", 0);
                startActivity(intent);
            } else {
                // Only ERR_USER_CANCEL gets its own text; every other non-OK code, such as a
                // general error, is reported as a failure.
                ToastUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消支付" : "支付失败");
                // Observers of "dfk" hear 1000 only after a failed or cancelled payment; a
                // successful payment posts nothing on this key.
                LiveEventBus.get("dfk").post(1000);
            }
        }
        // Runs for every response, so the screen never stays open after a callback.
        finish();
    }
}
