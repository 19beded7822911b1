/*
 * Lists finished downloads in a vertical RecyclerView. initView builds ten entries with the same
 * title and passes them to DowFinishRecyAdapter. initData sends no request, and every HomeContract
 * callback has an empty body, so HomePresenter results change nothing on screen.
 */
package com.example.time_project.ui.fragment.download;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.home.HomeContract;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.presenter.HomePresenter;
import com.example.time_project.ui.adapter.DowFinishRecyAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DownloadFinishFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @Override
    protected int getLoayout() {
        return R.layout.fragment_download_finish;
    }

    @Override
    public void initImmersionBar() {
        // Sets the status bar to the xieyi color, and fitsSystemWindows pads the content so it
        // starts below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.xieyi)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Ten entries with the same title string; the adapter gets this list together with the
        // context.
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i <10 ; i++) {
            stringList.add("月亮和我们");
        }
        RecyclerView dowfinsh_recy = view.findViewById(R.id.dowfinish_recy);
        // LinearLayoutManager defaults to a vertical list.
        dowfinsh_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        DowFinishRecyAdapter dowFinishRecyAdapter = new DowFinishRecyAdapter(stringList, getContext());
        dowfinsh_recy.setAdapter(dowFinishRecyAdapter);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDataError(String error) {

    }

    @Override
    public void showHBanner(HBannerBean hBannerBean) {

    }

    @Override
    public void showShowBean(ShowBean showBean) {

    }

    @Override
    public void showHDetail(XrDetailBean xrDetailBean) {

    }

    @Override
    public void showHomeDetail(HomeDetailBean homeDetailBean) {

    }

    @Override
    public void showMessage(List<MessageBean> messageBeans) {

    }
}
