/*
 * Binds a phone number to the account behind the token passed in the Intent. The user first
 * requests an SMS code, and the keyCode the presenter returns is kept because it must go with the
 * bind request. The presenter reports back through the contract callbacks, and on success the
 * screen routes on by whether monthAge was passed.
 */
package com.example.time_project.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.login.BindPhoneContract;
import com.example.time_project.bean.common.SendSmsBean;
import com.example.time_project.databinding.ActivityBindPhoneBinding;
import com.example.time_project.presenter.BindPhonePresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.utils.CountDownTimerUtils;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.ValidationUtils;
import com.example.time_project.utils.sputils.SPUtil;

/*微信登录后绑定手机号*/
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhonePresenter> implements BindPhoneContract.View {
    /**
     * token and monthAge are read from Intent extras in initView and carried forward after
     * binding.
     */
    private String token;
    private String monthAge;
    /**
     * Stays null until a send succeeds with a bean, which makes the bind button ask for a code
     * first.
     */
    private String keyCode;
    private CountDownTimerUtils countDownTimer;

    @Override
    protected ActivityBindPhoneBinding createViewBinding(LayoutInflater inflater) {
        return ActivityBindPhoneBinding.inflate(inflater);
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        token = getIntent().getStringExtra("token");
        monthAge = getIntent().getStringExtra("monthAge");
        mBinding.titleBindPhone.setTitle("绑定手机号");
        mBinding.titleBindPhone.getLeftView().setOnClickListener(v -> finish());
        mBinding.tvGetsms.setOnClickListener(v -> {
            String phone = mBinding.edtBindPhone.getText().toString();
            // Checked locally so that no send request goes out for a malformed number.
            if (!ValidationUtils.isMobile(phone)) {
                ToastUtils.showToast("手机号码有误，请重新输入");
                return;
            }
            mPresenter.sendSms(phone);
        });
        mBinding.btnBind.setOnClickListener(v -> {
            String phone = mBinding.edtBindPhone.getText().toString();
            String sms = mBinding.edtBindSms.getText().toString();
            // The checks run in order: number format, then a code was requested, then a code was
            // typed; only the first failure is shown.
            if (!ValidationUtils.isMobile(phone)) {
                ToastUtils.showToast("手机号码有误，请重新输入");
            } else if (TextUtils.isEmpty(keyCode)) {
                ToastUtils.showToast("请先获取验证码");
            } else if (TextUtils.isEmpty(sms)) {
                ToastUtils.showToast("请输入验证码");
            } else {
                mPresenter.bindPhone(token, phone, sms, keyCode);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void sendSmsSuccess(SendSmsBean smsBean) {
        ToastUtils.showToast("已发送,请注意查收");
        // A null bean still shows the sent toast but leaves keyCode unset and the countdown off,
        // so binding stays blocked.
        if (smsBean != null) {
            keyCode = smsBean.getKeyCode();
            // A timer of 60000 ms in 1000 ms steps is built on tvGetsms each time a send succeeds.
            countDownTimer = new CountDownTimerUtils(mBinding.tvGetsms, 60000, 1000);
            countDownTimer.start();
        }
    }

    @Override
    public void sendSmsField(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void BindPhoneSuccess(String msg) {
        ToastUtils.showToast(msg);
        // Without monthAge, it opens PersonageDataActivity with hasNext and the token, which is
        // not saved here. Otherwise it stores the token in preferences and in StartApp and goes to
        // MainActivity2.
        if (TextUtils.isEmpty(monthAge)) {
            Intent intent = new Intent(this, PersonageDataActivity.class);
            intent.putExtra("hasNext", true);
            intent.putExtra("token", token);
            startActivity(intent);
        } else {
            SPUtil.put("ACCESS_TOKEN", token);
            StartApp.setToken(token);
            startActivity(new Intent(this, MainActivity2.class));
        }
        // Either way this screen closes, so back does not return to it.
        finish();
    }

    @Override
    public void BindPhoneField(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is only set after a successful send, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
