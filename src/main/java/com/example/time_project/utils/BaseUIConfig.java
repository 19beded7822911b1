/*
 * Builds the custom_full_port view for the number-auth login page and wires its two buttons to the
 * helper passed to init. Instances come only from init, and configAuthPage inflates a fresh
 * binding on each call.
 */
package com.example.time_project.utils;

import android.app.Activity;

import com.example.time_project.databinding.CustomFullPortBinding;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Configures the one-tap login page of the number-auth SDK with the custom_full_port view.
 */
public class BaseUIConfig {
    private final Activity mActivity;
    private final PhoneNumberAuthHelper mAuthHelper;
    private CustomFullPortBinding mBinding;

    private BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    public void configAuthPage() {
        mBinding = CustomFullPortBinding.inflate(mActivity.getLayoutInflater());
        mBinding.btnBack.setOnClickListener(v -> {
            // Back closes the login page and also finishes the host activity, while tvSwitch below
            // only closes the page.
            mAuthHelper.quitLoginPage();
            mActivity.finish();
        });
        mBinding.tvSwitch.setOnClickListener(v -> mAuthHelper.quitLoginPage());
    }
}
