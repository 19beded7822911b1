/*
 * Shows a splash picture with a five-second skip countdown, then opens the next screen. initView
 * copies the stored access token into StartApp and wires the skip label. initData asks the
 * presenter to refresh that token and to fetch splash pictures. The countdown starts only when the
 * picture callback arrives. Both the countdown's end and the skip tap lead to gotoHome, and so
 * does a string-message data error. gotoHome chooses between login, profile entry and the main
 * screen from the stored "login" object.
 */
package com.example.time_project.ui.activity.splash;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity2;
import com.example.time_project.base.splash.SplashContract;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.TokenBean;
import com.example.time_project.databinding.ActivitySplashBinding;
import com.example.time_project.presenter.SplashPresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SplashActivity extends BaseActivity2<ActivitySplashBinding, SplashPresenter> implements SplashContract.View {

    /**
     * Total countdown length in milliseconds; with the 1000 ms tick interval the label shows whole
     * seconds left.
     */
    private final static Long TIME = 5000L;

    private final CountDownTimer timer = new CountDownTimer(TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 4300 ms left shows as 跳过4.
            mBinding.tvCountdown.setText("跳过" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            gotoHome();
        }
    };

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
        mBinding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps onFinish from calling gotoHome a second time after this
                // tap has already routed.
                timer.cancel();
                //前往首页或者登录页
                gotoHome();
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the token that initView placed in StartApp; both refresh callbacks below ignore
        // the outcome.
        mPresenter.refreshToken(StartApp.getToken());
        mPresenter.getSplashPic();

    }

    @Override
    public void refreshTokenSuccess(TokenBean data) {

    }

    @Override
    public void refreshTokenError(int code) {

    }

    @Override
    public void getSplashPicSuccess(List<SplashBean> data) {
        // Starting the timer here makes the countdown wait for the picture response. A null or
        // empty list still starts it and leaves the layout's default image.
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

    @Override
    public void showDataError(String errorMsg) {
        //处理失败直接前往首页或者登录页
        gotoHome();
    }

    @Override
    public void showDataError(int errorCode, String errorMsg) {
    }

    @Override
    public void hideLoading() {
    }


    private void gotoHome() {
        // A missing stored "login" object sends the user to the login screen instead.
        RegisterBean bean = (RegisterBean) SPUtil.getObject("login");
        if (bean != null) {
            Intent intent = new Intent(this, MainActivity2.class);
            String birthday = bean.getBirthday();
            String name = bean.getName();
            String sex = bean.getSex();
            // Only when birthday, name and sex are all empty does the user go to profile entry,
            // with "hasNext" set; any one filled field goes to the main screen.
            if (TextUtils.isEmpty(birthday) && TextUtils.isEmpty(name) && TextUtils.isEmpty(sex)) {
                intent.setClass(this, PersonageDataActivity.class);
                intent.putExtra("hasNext", true);
            } else {
                intent.setClass(this, MainActivity2.class);
            }
            IntentUtil.startActivity(this, intent);
        } else {
            IntentUtil.startActivity(this, LoginActivity.class);
        }
        // Zero transition animations make the switch instant, and finish removes the splash from
        // the back stack so Back cannot return to it.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running would open the next screen after the splash is gone.
        timer.cancel();
    }

    @Override
    protected View.OnClickListener leftOnClick() {
        return null;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
