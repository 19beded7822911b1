/*
 * Requests the user's notice list for the stored access token through HomePresenter and shows it
 * in a RecyclerView, with a header that finishes the screen. Only showMessage handles a result
 * here; the other HomeContract callbacks are empty.
 */
package com.example.time_project.ui.activity.inform;

import android.view.LayoutInflater;

import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.home.HomeContract;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.databinding.ActivityInformMesagBinding;
import com.example.time_project.presenter.HomePresenter;
import com.example.time_project.ui.adapter.InformMesageRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notices (notice/get): shipped orders with their carrier and number, and system news.
 */
public class InformMesagActivity extends BaseActivity<ActivityInformMesagBinding, HomePresenter> implements HomeContract.View {

    @Override
    protected ActivityInformMesagBinding createViewBinding(LayoutInflater inflater) {
        return ActivityInformMesagBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inform_mesag;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        mBinding.addsiteHead.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // MessageDetail receives only the token saved under ACCESS_TOKEN; no paging or filter is
        // sent.
        mPresenter.MessageDetail((String) SPUtil.get("ACCESS_TOKEN", ""));
    }

    @Override
    public void showMessage(List<MessageBean> list) {
        // A null list becomes an empty one, so the adapter always gets a list. Each response
        // builds a new adapter instead of updating the old one, so a second response replaces the
        // rows rather than adding to them.
        mBinding.informmessageRecy.setAdapter(new InformMesageRecyAdapter(list == null ? new ArrayList<>() : list, this));
    }

    @Override
    public void showHBanner(HBannerBean homeBean) {
    }

    @Override
    public void showHomeDetail(HomeDetailBean homeBean) {
    }

    @Override
    public void showHDetail(XrDetailBean homeBean) {
    }

    @Override
    public void showShowBean(ShowBean homeBean) {
    }
}
