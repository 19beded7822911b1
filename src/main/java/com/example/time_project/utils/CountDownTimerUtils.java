/*
 * Drives a resend-code label. On each tick it shows the whole seconds left and blocks clicks. When
 * time runs out, it restores the resend text, clickability and background.
 */
package com.example.time_project.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.time_project.R;

/**
 * 验证码倒计时工具类封装
 */

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;     //展示倒计时的控件

    /**
     * @param textView          展示倒计时的控件
     * @param millisInFuture    倒计时的时长
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division floors, so 59999 ms shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }


    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.login_verificationback);
    }
}
