/*
 * Reads the WeChat binding state for the stored token, then binds through a WeChat authorisation
 * or unbinds on request, and redraws after each bind, unbind and authorisation outcome. All
 * drawing goes through showState, which also records the state in bound; each failure path redraws
 * from that recorded value, so a switch the user has just toggled snaps back. token is read in
 * initView and used by every later request, including the one in initData.
 */
package com.example.time_project.ui.activity.account;

import android.view.LayoutInflater;
import android.view.View;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.setting.AccountContract;
import com.example.time_project.databinding.ActivityAccountBinding;
import com.example.time_project.presenter.AccountPresenter;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * WeChat binding of the account: unbound shows the "绑定微信" switch, bound shows "解绑微信".
 * Binding takes the unionid from the WeChat authorisation.
 */
public class AccountActivity extends BaseActivity<ActivityAccountBinding, AccountPresenter> implements AccountContract.View {

    private String token;
    /**
     * Unionid from the latest WeChat authorisation on this screen; empty until one completes and
     * again after an unbind succeeds, and sent with the unbind request.
     */
    private String unionid = "";
    /**
     * Last state drawn by showState; the failure handlers redraw from it.
     */
    private boolean bound;

    @Override
    protected ActivityAccountBinding createViewBinding(LayoutInflater inflater) {
        return ActivityAccountBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initView() {
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        mBinding.titleAccount.setTitle("账号与绑定");
        mBinding.titleAccount.getLeftView().setOnClickListener(v -> finish());
        mBinding.switchBindwx.setOnClickListener(v -> {
            // Only a switch that is now checked starts authorisation; unchecking it here sends
            // nothing, as unbinding goes through the unbind row.
            if (mBinding.switchBindwx.isChecked()) {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        mBinding.layoutUnbindWx.setOnClickListener(v -> mPresenter.unBindWx(token, unionid));
    }

    @Override
    protected void initData() {
        mPresenter.bindState(token);
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The unionid from the authorisation map goes straight to bindWx; the view changes
            // only when the presenter answers.
            unionid = map.get("unionid");
            mPresenter.bindWx(token, unionid);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showToast(throwable.getMessage());
            // For an unbound account this unchecks the switch the user just turned on.
            showState(bound);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showState(bound);
        }
    };

    private void showState(boolean bound) {
        this.bound = bound;
        mBinding.switchBindwx.setChecked(bound);
        // The bind row and the unbind row are shown one at a time: bound hides the bind row and
        // shows the unbind row.
        mBinding.layoutBindWx.setVisibility(bound ? View.GONE : View.VISIBLE);
        mBinding.layoutUnbindWx.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindStateSuccess(BindStateBean bindStateBean) {
        // A null bean or any wechat value other than 1 is drawn as unbound.
        showState(bindStateBean != null && bindStateBean.getWechat() == 1);
    }

    @Override
    public void bindStateField(int code, String msg) {
        // A failed state query only shows the message and leaves the view as it was.
        ToastUtils.showToast(msg);
    }

    @Override
    public void bindWxSuccess() {
        ToastUtils.showToast("绑定成功");
        showState(true);
    }

    @Override
    public void bindWxField(String msg) {
        ToastUtils.showToast(msg);
        showState(bound);
    }

    @Override
    public void unBindWxSuccess() {
        ToastUtils.showToast("解绑成功");
        // Clearing unionid drops the value from the earlier authorisation.
        unionid = "";
        showState(false);
    }

    @Override
    public void unBindWxField(String msg) {
        ToastUtils.showToast(msg);
        showState(bound);
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(message);
        showState(bound);
    }
}
