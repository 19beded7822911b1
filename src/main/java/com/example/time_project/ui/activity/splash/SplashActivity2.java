/*
 * Holds the androidx system splash for two seconds and gates entry on a stored agreement flag. If
 * the "splashDialog" flag is already true, initView routes at once; otherwise it shows an
 * agreement popup whose text links open agreement pages. Accepting saves the flag, reports consent
 * through UMConfigure, runs UmInitConfig and routes. Declining opens a second popup whose decline
 * button exits the process. gotoHome picks the login or main screen by whether a stored access
 * token exists. The countdown and skip label match the other splash screen, but the timer starts
 * only from getSplashPicSuccess.
 */
package com.example.time_project.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreen;

import com.bumptech.glide.Glide;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.AppConfig;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity2;
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.splash.SplashContract;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.TokenBean;
import com.example.time_project.databinding.ActivitySplashBinding;
import com.example.time_project.presenter.SplashPresenter;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.umeng.UmInitConfig;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeButton;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AnimationHelper;

public class SplashActivity2 extends BaseActivity2<ActivitySplashBinding, SplashPresenter> implements SplashContract.View {
    /**
     * Must stay declared above timer, whose initializer reads it while instance fields are set up
     * in order.
     */
    private Long TIME = 5000L;
    /**
     * Captured when the activity object is constructed, so the two-second hold is measured from
     * construction, not from onCreate.
     */
    private Long initTime = SystemClock.uptimeMillis();
    /**
     * Minimum time in milliseconds that the system splash stays on screen.
     */
    private static final int DURATION = 2000;
    /**
     * Set by initXieyi; the link click handlers read these fields at click time, not when the
     * spans are built.
     */
    private String server_url, privacy_url, children_url;
    private SplashScreen splashScreen;

    private final CountDownTimer timer = new CountDownTimer(TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvCountdown.setText("跳过" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            gotoHome();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen runs before super.onCreate, as the androidx splash library requires;
        // the handle is kept so initView can set the keep condition.
        splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected boolean enableBack() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    @Override
    protected void initView() {
        StartApp.setToken((String) SPUtil.get("ACCESS_TOKEN", ""));
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                // Polled by the splash library. At 1500 ms elapsed it returns true and the splash
                // stays; at 2100 ms it returns false and the splash is released.
                return (SystemClock.uptimeMillis() - initTime) < DURATION;
            }
        });
        // Defaults to false, so on first run the agreement popup is shown.
        boolean agreed = (boolean) SPUtil.get("splashDialog", false);
        if (agreed) {
            gotoHome();
        } else {
            showDialog();
        }

        mBinding.tvCountdown.setOnClickListener(v -> {
            // Stops any running countdown so its onFinish cannot route again after this tap.
            timer.cancel();
            //已同意协议则前往首页或者登录页，否则弹出协议弹窗
            boolean agreedNow = (boolean) SPUtil.get("splashDialog", false);
            if (agreedNow) {
                gotoHome();
            } else {
                showDialog();
            }

        });
    }

    @Override
    protected void initData() {

    }


    @Override
    public void getSplashPicSuccess(List<SplashBean> data) {
        // The countdown begins only on a picture response; a null or empty list starts it without
        // loading an image.
        timer.start();
        if (data != null && data.size() > 0) {
            String url = data.get(0).getUrl();
            Glide.with(this).asBitmap().load(url).into(mBinding.ivSplash);
        }
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                //默认状态栏字体颜色为黑色
                .statusBarDarkFont(true)
                .fullScreen(true)
                .addTag("PicAndColor")
                .autoDarkModeEnable(true)
                .init();
    }

    private void gotoHome() {
        // Reads storage again instead of StartApp, so a token saved after initView still counts.
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            IntentUtil.startActivity(SplashActivity2.this, LoginActivity.class);
        } else {
            Intent intent = new Intent(this, MainActivity2.class);
            IntentUtil.startActivity(this, intent);
        }
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected View.OnClickListener leftOnClick() {
        return null;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void refreshTokenSuccess(TokenBean data) {

    }

    @Override
    public void refreshTokenError(int code) {
        // Only these three codes send the user to login; any other code is ignored.
        if (code == 401 || code == 500 || code == 1001) {
            IntentUtil.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    @Override
    public void showDataError(String errorMsg) {

    }


    @Override
    public void hideLoading() {

    }


    private void showDialog() {
        BasePopupWindow mQuickMaterialPopup = new BasePopWindow(this);
        // Inflates the agreement layout so its text view and buttons can be wired before the view
        // is attached with setContentView.
        View contentView = mQuickMaterialPopup.createPopupById(R.layout.layout_splash_dialog);
        TextView textView = contentView.findViewById(R.id.xieyi_content);
        initXieyi(textView);
        ShapeButton noBtn = contentView.findViewById(R.id.btn_splash_no);
        noBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Declining stores nothing; the first popup closes and the second one takes over.
                mQuickMaterialPopup.dismiss();
                showDialog2();
            }
        });
        ShapeButton yesBtn = contentView.findViewById(R.id.btn_splash_yes);
        yesBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The popup is dismissed before routing, since gotoHome finishes the activity.
                mQuickMaterialPopup.dismiss();
                //保存用户是否同意
                SPUtil.put("splashDialog", true);
                //通知友盟SDK 用户已确认协议
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                // SDK initialisation runs only after consent has been saved and reported.
                new UmInitConfig().UMinit(getApplicationContext());
                gotoHome();
            }
        });
        // Back, outside touch and outside dismiss are all turned off, so only the two buttons can
        // close the popup.
        mQuickMaterialPopup.setContentView(contentView);
        //禁止返回键关闭
        mQuickMaterialPopup.setBackPressEnable(false);
        //设置显示位置
        mQuickMaterialPopup.setPopupGravity(Gravity.CENTER);
        mQuickMaterialPopup.setOutSideTouchable(false);
        mQuickMaterialPopup.setOutSideDismiss(false);
        mQuickMaterialPopup.showPopupWindow();
    }

    private void showDialog2() {
        QuickPopupBuilder builder = QuickPopupBuilder
                .with(this)
                .contentView(R.layout.layout_splash_dialog2)
                .config(new QuickPopupConfig().withClick(R.id.btn_splash_no, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ends the whole process. The flag is still false, so the next launch
                        // shows the first popup again.
                        System.exit(0);
                    }
                }).withClick(R.id.btn_splash_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //保存用户是否同意
                        SPUtil.put("splashDialog", true);
                        //通知友盟SDK 用户已确认协议
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        new UmInitConfig().UMinit(getApplicationContext());
                        // Uses the same save, report, initialise and route order as the first
                        // popup's accept button.
                        gotoHome();
                    }
                }, true)
                        .outSideTouchable(false)
                        .outSideDismiss(false)
                        .withShowAnimation(AnimationHelper.asAnimation().toShow())
                       );
        builder.show();
    }

    private void initXieyi(TextView textView) {
        // Each URL uses the AppConfig value when it is non-empty and otherwise falls back to a
        // built-in address.
        if(!TextUtils.isEmpty(AppConfig.SERVICE_AGREEMENT_URL)){
            server_url = AppConfig.SERVICE_AGREEMENT_URL;
        }else{
            server_url = "https://www.app-host.example/api/dict/getUserAgreement";
        }
        if(!TextUtils.isEmpty(AppConfig.PRIVACY_AGREEMENT_URL)){
            privacy_url = AppConfig.PRIVACY_AGREEMENT_URL;
        }else{
            privacy_url = "https://www.app-host.example/api/dict/getPrivacy";
        }
        if(!TextUtils.isEmpty(AppConfig.CHILDREN_AGREEMENT_URL)){
            children_url = AppConfig.CHILDREN_AGREEMENT_URL;
        }else{
            children_url = "https://www.app-host.example/api/dict/getChildrenPrivacy";
        }
        String leadIn = "我们将依据";
        SpannableStringBuilder leadInText = new SpannableStringBuilder();
        leadInText.append(leadIn);
        //设置文字可点击
        ClickableSpan userAgreementLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Keys and values pair by index, with the page title under "title" and the address
                // under "url".
                String[] keys = {"title", "url"};
                String[] values = {"用户服务协议", server_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the paint's link colour and drops the underline; the ForegroundColorSpan
                // below then sets the final colour.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder userAgreementText = new SpannableStringBuilder();
        String userAgreement = "《“示例应用”用户使用协议》、";
        userAgreementText.append(userAgreement);
        // The span ends one character short, so the trailing 、 separator is neither clickable nor
        // coloured. The title is 15 characters long, so the span covers indices 0 to 13.
        userAgreementText.setSpan(userAgreementLink, 0, userAgreement.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, userAgreement.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String[] keys = {"title", "url"};
                String[] values = {"隐私保护政策", privacy_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder privacyPolicyText = new SpannableStringBuilder();
        String privacyPolicy = "《“示例应用”隐私保护政策》、";
        privacyPolicyText.append(privacyPolicy);
        // Ends one short for the same reason, leaving the trailing separator plain.
        privacyPolicyText.setSpan(privacyPolicyLink, 0, privacyPolicy.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, privacyPolicy.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan childrenPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String[] keys = {"title", "url"};
                String[] values = {"儿童隐私政策", children_url};
                gotoWeb(keys, values);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder childrenPolicyText = new SpannableStringBuilder();
        String childrenPolicy = "《“示例应用”儿童隐私政策》";
        childrenPolicyText.append(childrenPolicy);
        // The last title has no separator, so the span covers its full length.
        childrenPolicyText.setSpan(childrenPolicyLink, 0, childrenPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        childrenPolicyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi)), 0, childrenPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder closingText = new SpannableStringBuilder();
        String closing = "来帮助您了解我们为您提供的服务，及处理您的个人信息的情况。";
        closingText.append(closing);
        // A transparent highlight hides the press tint on a tapped link. LinkMovementMethod is
        // what delivers taps to the ClickableSpans.
        textView.setHighlightColor(getResources().getColor(R.color.transparent, getTheme()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // append changes leadInText and returns it, so finalSpb is leadInText. The append order sets
        // the reading order.
        SpannableStringBuilder finalSpb = leadInText.append(userAgreementText).append(privacyPolicyText).append(childrenPolicyText).append(closingText);
        textView.setText(finalSpb);
    }

    private void gotoWeb(String[] keys, String[] values) {
        // Passes the title and URL pairs to the agreement web page; the splash stays open
        // underneath.
        IntentUtil.startActivity(SplashActivity2.this, WebAgreementActivity.class, keys, values);
    }
}
