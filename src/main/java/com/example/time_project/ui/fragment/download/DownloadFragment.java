/*
 * Shows download items in a RecyclerView backed by mData. initView seeds one DownloadInfo, and
 * initData requests download URLs with the stored token; showDownloadUrl, which receives them, has
 * an empty body. Progress reaches the list through update(), which reads each DownloadInfo's
 * status string and then refreshes the adapter, shows a toast, or both. initView must run before
 * update() is called, because update uses downloadRecyAdapter.
 */
package com.example.time_project.ui.fragment.download;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.course.CourseContract;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.adapter.DownloadRecyAdapter;
import com.example.time_project.utils.limit.DownloadInfo;
import com.example.time_project.utils.sputils.SPUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends BaseFragment<CoursePresenter> implements CourseContract.View {
    private RecyclerView download;
    /**
     * Passed to DownloadRecyAdapter in initView; it holds the single seeded item.
     */
    private List<DownloadInfo> mData = new ArrayList<>();
    String mp4 = "https://media.example/courses/cou/1628059443_3ea3fe4969217ded.mp4";

    private DownloadRecyAdapter downloadRecyAdapter;

    public static DownloadFragment newInstance() {
        // An empty Bundle is attached so getArguments() returns a non-null value for this
        // fragment.
        Bundle bundle = new Bundle();
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_download;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.xieyi)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initData() {
        // The token defaults to an empty string when nothing is stored under ACCESS_TOKEN.
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        presenter.getDownloadUrl(token);
    }

    @Override
    protected void initView(View view) {
        download = view.findViewById(R.id.download_recy);
        download.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list starts with one item built from the mp4 field and two fixed strings.
        DownloadInfo downloadInfo = new DownloadInfo(mp4, "sss", "月亮和我");
        mData.add(downloadInfo);
        downloadRecyAdapter = new DownloadRecyAdapter(mData);
        download.setAdapter(downloadRecyAdapter);
        //刷新闪屏
        ((SimpleItemAnimator) download.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 根据下载状态刷新进度或提示
     */
    public void update(DownloadInfo downloadInfo) {
        // Calling equals on the literal means a null status matches no branch. "download" and
        // "over" only refresh progress, "pause" and "error" only show a toast, "cancel" does both,
        // and any other value does nothing.
        if ("download".equals(downloadInfo.getDownloadStatus())) {
            downloadRecyAdapter.updateProgress(downloadInfo);
        } else if ("over".equals(downloadInfo.getDownloadStatus())) {
            downloadRecyAdapter.updateProgress(downloadInfo);
        } else if ("pause".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(getContext(), "下载暂停", Toast.LENGTH_SHORT).show();
        } else if ("cancel".equals(downloadInfo.getDownloadStatus())) {
            downloadRecyAdapter.updateProgress(downloadInfo);
            Toast.makeText(getContext(), "下载取消", Toast.LENGTH_SHORT).show();
        } else if ("error".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(getContext(), "下载出错", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDataError(String error) {

    }

    @Override
    public void showTeach(TeachBean teachbean) {

    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroupBeans) {

    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    public void getPunchSuccess(String error) {

    }

    @Override
    public void showstorageRecord(String error) {

    }

    @Override
    public void showDubList(List<DubListBean> dubListBeans) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDelRecord(String error) {

    }

    @Override
    public void showRecord(List<RecordBean> recordBeans) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean selecthomeDetailBean) {

    }

    @Override
    public void showDetail(DetailBean detailBean) {

    }

    @Override
    public void showMonthList(List<MonthListBean> monthlistbean) {

    }
}
