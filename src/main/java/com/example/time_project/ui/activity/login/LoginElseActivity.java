/*
 * Runs a phone-number login screen with SMS codes, plus WeChat login as an alternative, and routes
 * the user onward once a token comes back. Tapping the code button calls the presenter's
 * getSendVer. The reply lands in showSendVer, which stores key_code and starts a countdown. The
 * login button sends the phone, code and key_code through getSms, and the reply goes through
 * showSms to loginSuccess. The WeChat button goes through UMShareAPI to authListener and the
 * presenter's wxLogin, which answers in wxLoginSuccess or wxLoginField. Both login paths require
 * the agreement checkbox to be ticked first.
 */
package com.example.time_project.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.AppConfig;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.login.LoginContract;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.databinding.ActivityLoginElseBinding;
import com.example.time_project.presenter.LoginPresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.utils.CountDownTimerUtils;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.ToastUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.ValidationUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.example.time_project.wxapi.BindPhoneActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class LoginElseActivity extends BaseActivity<ActivityLoginElseBinding, LoginPresenter> implements LoginContract.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Stays null until showSendVer gets a non-null bean, and is sent as-is with each login
     * request, so a login tried without requesting a code sends null here.
     */
    private String key_code;
    //验证码按钮倒计时
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint rather than exiting.
     */
    private long mExitTime;
    /**
     * Agreement page addresses, resolved once in initView and read later by the clickable spans in
     * the agreement sentence.
     */
    private String server_url;
    private String privacy_url;
    private String children_url;


    @Override
    protected int getLayout() {
        return R.layout.activity_login_else;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // Configured agreement names replace the layout's defaults. The name in tvXieyi01 is read
        // again further down as the title for the user-agreement page.
        if ((!TextUtils.isEmpty(AppConfig.SERVICE_AGREEMENT))) {
            mBinding.tvXieyi01.setText(AppConfig.SERVICE_AGREEMENT);
        }
        if (!TextUtils.isEmpty(AppConfig.PRIVACY_AGREEMENT)) {
            mBinding.tvXieyi02.setText(AppConfig.PRIVACY_AGREEMENT);
        }
        if (!TextUtils.isEmpty(AppConfig.CHILDREN_AGREEMENT)){
            mBinding.tvXieyi03.setText(AppConfig.CHILDREN_AGREEMENT);
        }

        // Each address falls back to a built-in one when the config value is empty, so the links
        // never open with an empty URL.
        if (!TextUtils.isEmpty(AppConfig.SERVICE_AGREEMENT_URL)) {
            server_url = AppConfig.SERVICE_AGREEMENT_URL;
        } else {
            server_url = "https://app.example/api/dict/getUserAgreement";
        }
        if (!TextUtils.isEmpty(AppConfig.PRIVACY_AGREEMENT_URL)) {
            privacy_url = AppConfig.PRIVACY_AGREEMENT_URL;
        } else {
            privacy_url = "https://app.example/api/dict/getPrivacy";
        }
        if (!TextUtils.isEmpty(AppConfig.CHILDREN_AGREEMENT_URL)) {
            children_url = AppConfig.CHILDREN_AGREEMENT_URL;
        } else {
            children_url = "https://app.example/api/dict/getChildrenPrivacy";
        }

        mBinding.loginsXieyi.setOnCheckedChangeListener(this);

        mBinding.elsePhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher checks its own text and the other field's, so the button colour
                // updates whichever field changes last. It shows R.color.xieyi only when both
                // fields are non-blank after trimming, and color_FFC482 otherwise.
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(mBinding.elseSms.getText().toString().trim())) {
                    mBinding.loginelseStart.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.xieyi, getTheme())).intoBackground();
                } else {
                    mBinding.loginelseStart.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_FFC482, getTheme())).intoBackground();
                }
            }
        });

        mBinding.elseSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(mBinding.elsePhonenumber.getText().toString().trim())) {
                    mBinding.loginelseStart.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.xieyi, getTheme())).intoBackground();
                } else {
                    mBinding.loginelseStart.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_FFC482, getTheme())).intoBackground();
                }

            }
        });

        // When started with the extra "start" set to "1", this screen is the entry point, so the
        // back button is hidden and onKeyDown switches to double-press-to-exit.
        if ("1".equals(getIntent().getStringExtra("start"))) {
            mBinding.loginsBack.setVisibility(View.GONE);
        }
        //返回键监听
        mBinding.loginsBack.setOnClickListener(v -> finish());

        //点击进入按钮
        mBinding.loginelseStart.setOnClickListener(v -> {
            if (mBinding.loginsXieyi.isChecked()) {
                // This checks the code's raw length, not trimmed text, so a code of only spaces
                // still sends the request; a malformed number falls through to its hint below.
                if (mBinding.elsePhonenumber.length() != 0 && mBinding.elseSms.length() != 0
                        && ValidationUtils.isMobile(mBinding.elsePhonenumber.getText().toString())) {
                    // The loading indicator is hidden by the presenter's callbacks: showSms or
                    // showDataError.
                    showLoading();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", mBinding.elsePhonenumber.getText().toString());
                    map.put("sms", mBinding.elseSms.getText().toString());
                    map.put("key_code", key_code);
                    mPresenter.getSms(map);
                } else if (mBinding.elsePhonenumber.length() == 0) {
                    ToastUtil.makeText(this, "请输入手机号并发送验证码");
                } else if (mBinding.elseSms.length() == 0) {
                    ToastUtil.makeText(this, "请输入验证码");
                } else if (!ValidationUtils.isMobile(mBinding.elsePhonenumber.getText().toString())) {
                    ToastUtil.makeText(this, "手机号码有误，请重新输入");
                }
            } else {
                ToastUtil.makeText(this, "请勾选同意后再进登录");
            }
        });

        // Requests an SMS code for the typed number. An empty field only shows a hint, but a
        // number that fails ValidationUtils.isMobile is cleared so the user retypes it.
        mBinding.elseAddyz.setOnClickListener(v -> {
            String number = mBinding.elsePhonenumber.getText().toString();
            if (TextUtils.isEmpty(number)) {
                ToastUtil.makeText(this, "请先输入手机号");
                return;
            }

            if (ValidationUtils.isMobile(number)) {
                showLoading();
                mPresenter.getSendVer(number);
            } else {
                mBinding.elsePhonenumber.getText().clear();
                ToastUtil.makeText(this, "号码有误，请重新输入");
            }
        });

        // Read before tvXieyi01 takes the whole agreement sentence below.
        String title01 = mBinding.tvXieyi01.getText().toString();
        // Captures title01 rather than re-reading tvXieyi01 at click time, because by then
        // tvXieyi01 holds the whole agreement sentence.
        ClickableSpan userAgreementLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String[] keys = new String[]{"title", "url"};
                String[] values = new String[]{title01, server_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the paint's link colour and drops the underline, so the link looks like
                // coloured text.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder userAgreementText = new SpannableStringBuilder();
        String userAgreement = "《用户协议》、";
        userAgreementText.append(userAgreement);
        // The end index is length() - 1, which leaves out the trailing separator. For the
        // 7-character segment, the span covers characters 0 to 6, just the bracketed title, so
        // tapping the separator opens nothing.
        userAgreementText.setSpan(userAgreementLink, 0, userAgreement.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, userAgreement.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String[] keys = new String[]{"title", "url"};
                // Unlike the user-agreement link, this title is read from tvXieyi02 at click time,
                // which works because tvXieyi02 keeps its own text.
                String[] values = new String[]{mBinding.tvXieyi02.getText().toString(), privacy_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder privacyPolicyText = new SpannableStringBuilder();
        String privacyPolicy = "《隐私政策》、";
        privacyPolicyText.append(privacyPolicy);
        privacyPolicyText.setSpan(privacyPolicyLink, 0, privacyPolicy.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, privacyPolicy.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan childrenPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String[] keys = new String[]{"title", "url"};
                String[] values = new String[]{mBinding.tvXieyi03.getText().toString(), children_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder childrenPolicyText = new SpannableStringBuilder();
        String childrenPolicy = "《儿童隐私政策》并授权获得手机号";
        childrenPolicyText.append(childrenPolicy);
        // The segment is 16 characters: an 8-character bracketed title followed by 8 characters of
        // trailing text. length() - 8 gives an end index of 8, so only the bracketed title is
        // clickable and coloured.
        childrenPolicyText.setSpan(childrenPolicyLink, 0, childrenPolicy.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        childrenPolicyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, childrenPolicy.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder leadInText = new SpannableStringBuilder();
        String leadIn = "已阅读并同意Owen时光";
        leadInText.append(leadIn);

        // A transparent highlight stops the tapped link from flashing a background.
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the spans
        // never receive clicks.
        mBinding.tvXieyi01.setHighlightColor(getResources().getColor(R.color.transparent, getTheme()));
        mBinding.tvXieyi01.setMovementMethod(LinkMovementMethod.getInstance());
        // The lead-in goes first, and each builder's spans move with its text when appended.
        // The final order is lead-in, user agreement, privacy, children.
        mBinding.tvXieyi01.setText(leadInText.append(userAgreementText).append(privacyPolicyText).append(childrenPolicyText));
        // Asks the share SDK for WeChat account data. The result arrives asynchronously in
        // authListener.
        mBinding.ivWechatLogin.setOnClickListener(v -> {
            if (mBinding.loginsXieyi.isChecked()) {
                UMShareAPI.get(this).getPlatformInfo(LoginElseActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                ToastUtils.showToast("请先勾选同意后再进行登录");
            }
        });
    }

    /**
     * Receives the WeChat authorisation result. Only onComplete continues the login, by passing
     * the "unionid" entry of the returned map to the presenter, whose answer comes back in
     * wxLoginSuccess or wxLoginField.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            mPresenter.wxLogin(map.get("unionid"));
            Toast.makeText(LoginElseActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtil.makeText(LoginElseActivity.this, "登录失败请重新登陆或选择其他方式登陆");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginElseActivity.this, "微信登录取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void showDataError(String error) {
        // Hides the loading started by either request before showing the presenter's error text.
        hideLoading();
        ToastUtils.showToast(error);
    }

    @Override
    public void showRegister(RegisterBean bean) {

    }

    /**
     * Handles the reply to getSendVer. A null bean still shows the "sent" toast but starts no
     * countdown and leaves key_code unchanged.
     */
    @Override
    public void showSendVer(BerificationBean bean) {
        showError();
        ToastUtils.showToast("已发送,请注意查收");
        if (bean != null) {
            mBinding.elseAddyz.setTextColor(getColor(R.color.color_FE9520));
            mBinding.elseAddyz.getShapeDrawableBuilder().setStrokeColor(getColor(R.color.color_FE9520));
            // Counts down 60 000 ms in 1 000 ms steps on the code button, which gives 60 ticks.
            mCountDownTimerUtils = new CountDownTimerUtils(mBinding.elseAddyz, 60 * 1000, 1000);
            mCountDownTimerUtils.start();
            key_code = bean.getKey_code();
        }
    }

    @Override
    public void showSms(RegisterBean bean) {
        // Handles the reply to getSms and hands the bean to loginSuccess for routing.
        showError();
        loginSuccess(bean);
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the checked state into the view's selected state, so drawables keyed on selection
        // follow the checkbox.
        mBinding.loginsXieyi.setSelected(isChecked);
    }

    /**
     * Routes after an SMS login. An empty month age sends the token to PersonageDataActivity as an
     * extra without saving it. Otherwise the token is stored under "ACCESS_TOKEN" and in StartApp
     * before opening MainActivity2. This screen finishes in both cases.
     */
    private void loginSuccess(RegisterBean bean) {
        if (bean != null) {
            String access_token = bean.getAccess_token();
            if (TextUtils.isEmpty(bean.getMonth_age())) {
                Intent intent = new Intent(this, PersonageDataActivity.class);
                intent.putExtra("hasNext", true);
                intent.putExtra("token",access_token);
                startActivity(intent);
                finish();
                return;
            }
            SPUtil.put("ACCESS_TOKEN", access_token);
            StartApp.setToken(access_token);
            startActivity(new Intent(this, MainActivity2.class));
            finish();
        } else {
            ToastUtils.showToast("登录失败，请切换其他方式登录");
        }
    }

    //为返回键提供的监听入口
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In entry-point mode, a second back press within 2 000 ms ends the process. For example,
        // presses at t=5 000 and t=6 500 exit, while a second press at t=7 500 only shows the hint
        // again and resets mExitTime. Outside that mode the activity finishes and the default
        // handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(getIntent().getStringExtra("start"))) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    System.exit(0);
                }
                return true;
            } else finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void gotoWeb(String[] keys, String[] values) {
        // Keys and values are paired by index, so both arrays must list "title" and "url" in the
        // same order.
        IntentUtil.startActivity(this, WebAgreementActivity.class, keys, values);
    }

    @Override
    protected ActivityLoginElseBinding createViewBinding(LayoutInflater inflater) {
        return ActivityLoginElseBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent. Cancelling it stops further ticks from
        // updating the button of a destroyed activity.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    public void wxLoginSuccess(RegisterBean bean) {
        String token = bean.getAccess_token();
        if (TextUtils.isEmpty(bean.getPhone())) {
            //            跳转绑定手机号页面
            Intent intent = new Intent(LoginElseActivity.this, BindPhoneActivity.class);
            intent.putExtra("hasNext", true);
            intent.putExtra("token",token);
            intent.putExtra("monthAge",bean.getMonth_age());
            startActivity(intent);
            finish();
        } else {
            if (TextUtils.isEmpty(bean.getMonth_age())){
                Intent intent = new Intent(this, PersonageDataActivity.class);
                intent.putExtra("hasNext", true);
                intent.putExtra("token",token);
                startActivity(intent);
                finish();
            }else {
                SPUtil.put("ACCESS_TOKEN", token);
                StartApp.setToken(token);
                startActivity(new Intent(LoginElseActivity.this, MainActivity2.class));
                finish();
            }

        }
    }

    @Override
    public void wxLoginField(String msg) {
        // The presenter's message is not shown; the user always sees the same fixed failure text.
        ToastUtil.makeText(this, "登录失败请重新登陆或选择其他方式登陆");
    }
}
