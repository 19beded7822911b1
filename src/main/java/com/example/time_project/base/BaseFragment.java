/*
 * Abstract fragment base that inflates the subclass layout and then checks the network. When the
 * check passes, it runs initView, creates and attaches the presenter, and runs initData. Offline,
 * it calls the empty showNetWEorkErorr and leaves the presenter null. The presenter is re-attached
 * on each resume and detached on destroy, where any loading dialog is dismissed as well.
 * hideLoading is not implemented here, so subclasses must provide it.
 */
package com.example.time_project.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.SystemUtils;
import com.example.time_project.utils.WeiboDialogUtils;

public abstract class BaseFragment<P extends IBasePresenter> extends SimpleImmersionFragment implements IBaseView {

    protected P presenter;

    protected View view;
    private SharedPreferences mSp;
    private Dialog loadingDialog;
    private String token;

    protected abstract int getLoayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P createPresenter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout params set on the root element of the XML are
        // not applied.
        view = inflater.inflate(getLoayout(), null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!SystemUtils.checkNetWork()){
            showNetWEorkErorr();
        }else {
            initView(view);
            presenter = createPresenter();
            // As in BaseActivity, createPresenter must not return null here.
            presenter.attachView(this);
            initData();
        }
    }

    private void onFragmentCreated() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    @Override
    public void showError() {
        WeiboDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        loadingDialog = WeiboDialogUtils.createLoadingDialog(getContext());
    }

    @Override
    public void showNetWEorkErorr() {

    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void showDataError(int code, String message) {
        if (code == 401) {
            // requireActivity throws IllegalStateException when the fragment is detached, so a 401
            // that arrives after detachment fails here instead of navigating.
            Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentUtil.startActivity(requireActivity(), intent);
            requireActivity().finish();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

        // Only the most recent dialog is dismissed, because each showLoading call replaces the
        // stored reference.
        if (loadingDialog != null) {

            loadingDialog.dismiss();    //销毁时关闭当前的dialog
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
