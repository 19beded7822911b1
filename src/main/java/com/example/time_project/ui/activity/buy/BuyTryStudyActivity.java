/*
 * Requests the course promo detail for the stored token and renders it into a WebView and the buy
 * button's text. The header, the bell and the buy button only navigate: back, to InformActivity,
 * or to SelectCourseActivity, and no purchase is made on this screen. Of the CourseContract
 * callbacks only showSelectCourse and showDataError act; the rest are empty.
 */
package com.example.time_project.ui.activity.buy;

import android.content.Intent;
import android.view.LayoutInflater;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.databinding.ActivityBuyTryStudyBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.SelectCourseActivity;
import com.example.time_project.ui.activity.inform.InformActivity;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.List;

/**
 * The course promo: the course page, the lowest price and buyer count on the buy button, which
 * leads to choosing a package.
 */
public class BuyTryStudyActivity extends BaseActivity<ActivityBuyTryStudyBinding, CoursePresenter> implements CourseContract.View {

    @Override
    protected ActivityBuyTryStudyBinding createViewBinding(LayoutInflater inflater) {
        return ActivityBuyTryStudyBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_try_study;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView() {
        mBinding.buytryHead.setOnClickListener(v -> finish());
        mBinding.homeInform.setOnClickListener(v -> startActivity(new Intent(this, InformActivity.class)));
        // The buy button opens package selection without any extra, so the next screen does not
        // receive the loaded detail.
        mBinding.buytrystudyR2.setOnClickListener(v -> startActivity(new Intent(this, SelectCourseActivity.class)));
    }

    @Override
    protected void initData() {
        mPresenter.getSlectCourse((String) SPUtil.get("ACCESS_TOKEN", ""));
    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean bean) {
        // A null response leaves the page and the button text unchanged.
        if (bean == null) {
            return;
        }
        // Null HTML renders an empty page; the HTML loads with no base URL.
        mBinding.buytrystudyWebview.loadDataWithBaseURL(null, bean.getHtml() == null ? "" : bean.getHtml(),
                "text/html", "utf-8", null);
        // The price part ends in two spaces that separate it from the action text; a null
        // low_price leaves it out entirely.
        String price = bean.getLow_price() == null ? "" : "￥" + bean.getLow_price() + "起  ";
        // buy_status 1 shows 续购课程, any other value 立即购买. For low_price 99, buy_status 0 and count
        // 12 the text is ￥99起  立即购买（已有12人购买）; with a null low_price it starts at 立即购买.
        mBinding.buytrystudyR2.setText(price + (bean.getBuy_status() == 1 ? "续购课程" : "立即购买")
                + "（已有" + bean.getCount() + "人购买）");
    }

    @Override
    public void showDataError(String message) {
        // Errors from the course request are only toasted; the page keeps whatever it showed
        // before.
        ToastUtils.showToast(message);
    }

    @Override
    public void showRecord(List<RecordBean> recordBean) {
    }

    @Override
    public void showDelRecord(String userId) {
    }

    @Override
    public void showstorageRecord(String msg) {
    }

    @Override
    public void showTeach(TeachBean recordBean) {
    }

    @Override
    public void sendToCommunitySuccess() {
    }

    @Override
    public void getPunchSuccess(String code) {
    }

    @Override
    public void showDetail(DetailBean recordBean) {
    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> recordBean) {
    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> recordBean) {
    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> recordBean) {
    }

    @Override
    public void showDubList(List<DubListBean> recordBean) {
    }

    @Override
    public void showMonthList(List<MonthListBean> recordBean) {
    }
}
