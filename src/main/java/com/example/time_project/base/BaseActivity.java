/*
 * Abstract activity that wires a ViewBinding and an MVP presenter into the standard lifecycle.
 * onCreate sets the content view and registers the activity with ActivityManager. Only when the
 * network check passes does it run initView, create and attach the presenter, then run initData.
 * Offline, those steps are skipped and mPresenter stays null. onResume re-attaches the presenter
 * and onDestroy detaches it, and both guard against that null. The loading dialog is shared by
 * showLoading, hideLoading and showError and is closed again on destroy.
 */
package com.example.time_project.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.time_project.R;
import com.example.time_project.apps.ActivityManager;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.SystemUtils;
import com.example.time_project.utils.WeiboDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<VB extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    protected VB mBinding;
    protected P mPresenter;
    private AppCompatActivity mAppCompatActivity;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private Dialog loadingDialog;


    protected abstract void initView();

    protected abstract int getLayout();

    protected abstract int statusBarColor();

    protected abstract P createPresenter();

    protected abstract VB createViewBinding(LayoutInflater inflater);

    protected abstract void initData();

    @Override
    public void showError() {
        WeiboDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
    }


    @Override
    public void showNetWEorkErorr() {

    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void showDataError(int code, String message) {
        // A 401 code sends the user to LoginActivity. The NEW_TASK and CLEAR_TASK flags drop every
        // existing activity in the task, so pressing back cannot return to this screen.
        if (code == 401) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentUtil.startActivity(this, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = createViewBinding(getLayoutInflater());
        // A null binding lets a subclass fall back to the layout resource returned by getLayout.
        if (mBinding == null) {
            setContentView(getLayout());
        } else {
            setContentView(mBinding.getRoot());
        }
        mAppCompatActivity = BaseActivity.this;
        mContext = BaseActivity.this;
        ActivityManager.getInstance().addActivity(this);

        if (!SystemUtils.checkNetWork()) {
            showNetWEorkErorr();
        } else {
            initView();
            mPresenter = createPresenter();
            // There is no null check here, so createPresenter must return a non-null presenter in
            // this class.
            mPresenter.attachView(this);
            initData();
        }

        initImmersionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WeiboDialogUtils.closeDialog(loadingDialog);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void initImmersionBar() {
        // A color of 0 skips the immersion bar entirely. Otherwise the view with id tb_titlebar is
        // used as the title bar and the status bar takes the given color.
        if (statusBarColor() != 0) {
            ImmersionBar.with(this)
                    .titleBar(R.id.tb_titlebar)
                    .statusBarColor(statusBarColor())     //状态栏颜色
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true)
                    .init();
        }
    }


    @Override
    public void hideLoading() {
        WeiboDialogUtils.closeDialog(loadingDialog);
    }
}
