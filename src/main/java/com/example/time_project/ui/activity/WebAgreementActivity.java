/*
 * Loads a web page into the screen's WebView from two intent extras, with a back button that
 * finishes the activity. initView applies the title and initData starts the page load, and both
 * read the same launching intent.
 */
package com.example.time_project.ui.activity;

import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.databinding.ActivityWebAgreementBinding;

/**
 * Shows the page at the "url" extra under the "title" extra (agreements, banner links).
 */
public class WebAgreementActivity extends BaseActivity<ActivityWebAgreementBinding, BasePresenter<IBaseView>> {

    @Override
    protected ActivityWebAgreementBinding createViewBinding(LayoutInflater inflater) {
        return ActivityWebAgreementBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_agreement;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected BasePresenter<IBaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra becomes an empty title rather than null.
        mBinding.agreementTitle.setTitle(title == null ? "" : title);
        mBinding.agreementTitle.getLeftView().setOnClickListener(v -> finish());
        // Setting a WebViewClient keeps links opened from the page inside this WebView instead of
        // handing them to another app.
        mBinding.agreementWeb.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            mBinding.agreementWeb.loadUrl(url);
        }
    }
}
