/*
 * Shows a titled evaluation page in an in-app WebView with JavaScript on, with a header button
 * that finishes the screen.
 */
package com.example.time_project.ui.activity.measurement;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.databinding.ActivityMeasureWebBinding;
import com.example.time_project.presenter.MeasurementPresenter;

/**
 * The development evaluation (测评) page at the "url" extra.
 */
public class MeasureWebActivity extends BaseActivity<ActivityMeasureWebBinding, MeasurementPresenter> {

    @Override
    protected ActivityMeasureWebBinding createViewBinding(LayoutInflater inflater) {
        return ActivityMeasureWebBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_measure_web;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected MeasurementPresenter createPresenter() {
        return new MeasurementPresenter();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to 测评.
        mBinding.titleMeasure.setTitle(TextUtils.isEmpty(title) ? "测评" : title);
        mBinding.titleMeasure.getLeftView().setOnClickListener(v -> finish());
        // JavaScript is on for every page this WebView loads, unlike the agreement screen, whose
        // WebView keeps the default setting.
        mBinding.webMeasure.getSettings().setJavaScriptEnabled(true);
        // The WebViewClient keeps navigation from the page inside this WebView.
        mBinding.webMeasure.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats null and empty alike, so either leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webMeasure.loadUrl(url);
        }
    }
}
