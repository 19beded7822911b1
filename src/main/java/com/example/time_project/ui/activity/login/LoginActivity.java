/*
 * Runs a one-tap phone-number login through the gateway auth SDK and falls back to another login
 * screen when that fails. initData builds the token listener and the helper with a stored secret,
 * then getLoginToken styles and shows the authorization page. A token that arrives is saved and
 * passed to the presenter. showRegister and wxLoginSuccess then route the user by the returned
 * RegisterBean. The listener is detached after each success or failure, and is attached again only
 * when the fallback screen returns result code 1001.
 */
package com.example.time_project.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.login.LoginContract;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.databinding.ActivityLoginsBinding;
import com.example.time_project.presenter.LoginPresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.utils.BaseUIConfig;
import com.example.time_project.utils.ExecutorManager;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.example.time_project.wxapi.BindPhoneActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class LoginActivity extends BaseActivity<ActivityLoginsBinding, LoginPresenter> implements LoginContract.View {

    /**
     * Created in sdkInit and shared by the helper and the launcher callback, which attaches it
     * again after a failure detached it.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Created only in sdkInit, yet getLoginToken and every callback use it, so sdkInit must run
     * first, as initData does.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    private PreLoginResultListener preLoginResultListener;
    /**
     * Created on the first showLoadingDialog call and reused by later calls.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    private void getLoginToken() {
        // The page styling is rebuilt on every call, including each reopen that the launcher
        // triggers.
        mUIConfig = BaseUIConfig.init(6, this, mPhoneNumberAuthHelper);
        mUIConfig.configAuthPage();

        //这一步很重要，需要将授权页面显示出来
        mPhoneNumberAuthHelper.getLoginToken(this, 3000);
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; onTokenFailed uses it to open the fallback screen.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //判断结果码是否是1001
            if (result.getResultCode() == 1001) {
                // Only result code 1001 reopens the one-tap page; any other result leaves this
                // screen as it is. A failure detached the listener, so it is attached again.
                mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                getLoginToken();
            }

        }
    });



    /**
     * Builds the token listener, gets the helper bound to it, turns on SDK logging and sets the
     * secret; getLoginToken depends on all of this.
     */
    public void sdkInit(String authSdkInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                try {

                    // If the callback string fails to parse, the catch below only prints the error
                    // and the page stays as it is.
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    //当唤起授权登录页成功时候回调此方法
                    if ("600001".equals(tokenRet.getCode())) {
                        //建议：
                        //授权页关闭无动画，在启动另一个Activity不需要开屏动画或直接跳转其它页面的情况下，回调该方法时切换线程为主线程（runOnUiThread(Runnable)）再调用hideLoginLoading()。
                        //其它情况建议不要切换线程，避免开屏动画未开始启动就被隐藏。
                        Log.i("TAG", "唤起授权页成功：" + s);
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        // Once the page is up, its loading state is hidden and the next page load
                        // is prepared; if that fails, the fallback screen opens through
                        // startActivity rather than the launcher, so no result ever returns here.
                        mPhoneNumberAuthHelper.accelerateLoginPage(3000, new PreLoginResultListener() {
                            @Override
                            public void onTokenSuccess(String s) {
                            }

                            @Override
                            public void onTokenFailed(String s, String s1) {
                                startActivity(new Intent(LoginActivity.this, LoginElseActivity.class));
                            }
                        });
                    }
                    //当获取Token成功时候回调此方法
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        // The token goes to getResultWithToken, which stores it and starts the
                        // presenter request.
                        getResultWithToken(tokenRet.getToken());

                        // Detached so this helper sends no more callbacks here; nothing attaches
                        // it again except a 1001 result from the launcher.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // The loading state is hidden before the failure code is read, so it is cleared on
                // every path.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 just closes this activity; any other code shows a toast and
                    // opens the fallback through the launcher with start set to 1, whose result
                    // can reopen one-tap login.
                    if ("700000".equals(tokenRet.getCode())) {
                        LoginActivity.this.finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginActivity.this, LoginElseActivity.class);
                        intent.putExtra("start", "1");
                        launcher.launch(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both branches and after a parse failure, so a failed attempt always
                // leaves the listener detached.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //获取PhoneNumberAuthHelper对象实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        //打开SDK的debug调试
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置SDK秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
    }


    /**
     * Both callbacks are empty, so an instance ignores every pre-login result.
     */
    class preLoginResultListener implements PreLoginResultListener {


        @Override
        public void onTokenFailed(String s, String s1) {

        }

        @Override
        public void onTokenSuccess(String s) {

        }
    }


    /**
     * One dialog is reused; each call only swaps its message, and the back key can cancel it.
     */
    public void showLoadingDialog(String text) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            //设置ProgressDialog 为旋转样式
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // 设置ProgressDialog 的提示文字
        mProgressDialog.setMessage(text);
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(true);
        // 让ProgressDialog显示
        mProgressDialog.show();
    }


    /**
     * Does nothing if showLoadingDialog was never called.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
            mProgressDialog.dismiss();
        }
    }

    public void getResultWithToken(String token) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                // The token is saved under altoken before the presenter call, so it is stored
                // whatever the request returns.
                SPUtil.put("altoken", token);
                mPresenter.getRegister(token);
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_logins;
    }

    @Override
    protected void initData() {

        // Reads the SDK secret stored under AUTH_SECRET; sdkInit has to come before getLoginToken
        // because it creates the helper.
        sdkInit((String) SPUtil.get("AUTH_SECRET", ""));
        getLoginToken();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void wxLoginField(String failed) {


    }

    /**
     * Routes in order: no phone number opens phone binding with the month age; a phone but no
     * month age opens profile setup; both present saves the token as the session token and opens
     * the main screen. Every branch finishes this activity.
     */
    @Override
    public void wxLoginSuccess(RegisterBean registerBean) {
        String token = registerBean.getAccess_token();


        if (TextUtils.isEmpty(registerBean.getPhone())){
            Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
            intent.putExtra("hasNext", true);
            intent.putExtra("token", token);
            intent.putExtra("monthAge", registerBean.getMonth_age());
            startActivity(intent);
            finish();
        }
        else if (TextUtils.isEmpty(registerBean.getMonth_age())) {
            Intent intent = new Intent(LoginActivity.this, PersonageDataActivity.class);
            intent.putExtra("hasNext", true);
            intent.putExtra("token", token);
            startActivity(intent);
            finish();
        } else {
            SPUtil.put("ACCESS_TOKEN", token);
            StartApp.setToken(token);
            startActivity(new Intent(LoginActivity.this, MainActivity2.class));
            finish();
        }
    }

    @Override
    public void showRegister(RegisterBean smsRegBean) {

        // The auth page is closed first, so it is gone whether the bean is null or not.
        mPhoneNumberAuthHelper.quitLoginPage();
        // A null bean only shows a toast, and this activity stays open for another login method.
        if (smsRegBean == null) {
            ToastUtils.showToast("登录失败，请切换其他方式登录");
        } else {
            String token = smsRegBean.getAccess_token();
            // An empty month age sends the token only as an intent extra, so it is not yet saved
            // as the session token.
            if (TextUtils.isEmpty(smsRegBean.getMonth_age())) {
                Intent intent = new Intent(LoginActivity.this, PersonageDataActivity.class);
                intent.putExtra("hasNext", true);
                intent.putExtra("token", token);
                startActivity(intent);
            } else {
                // The token becomes the session token both in SharedPreferences and in StartApp.
                SPUtil.put("ACCESS_TOKEN", token);
                StartApp.setToken(token);
                startActivity(new Intent(LoginActivity.this, MainActivity2.class));
            }
            // Both non-null branches finish this activity once the next screen has started.
            finish();
        }
    }

    @Override
    public void showSendVer(BerificationBean smsRegBean) {

    }

    @Override
    public void showSms(RegisterBean smsRegBean) {

    }

    @Override
    public void showDataError(String error) {

    }

    @Override
    protected ActivityLoginsBinding createViewBinding(LayoutInflater inflater) {
        return ActivityLoginsBinding.inflate(inflater);
    }


}
