/*
 * Shows the dub records for one course, identified by the courseId string extra, and plays a
 * chosen record in ExoVideoActivity. initView reads the token and courseId and subscribes to the
 * "dub" LiveEventBus channel. initData sends both values in a map to CoursePresenter.getRecord,
 * whose result arrives in showRecord or, on failure, in showDataError. A "del" message on that
 * channel reruns initData, so the list refreshes without reopening the screen. Tapping a row's
 * child view first requests storage read and write permissions and launches playback only if they
 * are granted.
 */
package com.example.time_project.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liveeventbus.LiveEventBus;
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
import com.example.time_project.databinding.ActivityDubRecordBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.ui.adapter.DubrecordRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DubRecordActivity extends BaseActivity<ActivityDubRecordBinding, CoursePresenter> implements CourseContract.View {
    private String token;
    private String courseId;
    private Observer<String> observer;
    /**
     * It is created in initView, before any row click can reach it in the showRecord listener.
     */
    private RxPermissions mRxPermission;
    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected void initView() {
        mRxPermission = new RxPermissions(this);
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // This is null if the launching intent carried no courseId; DubListActivity sends it as a
        // String.
        courseId=getIntent().getStringExtra("courseId");
        mBinding.recordReturn.setOnClickListener(view -> finish());
        // Reload the records after one was deleted
        observer= new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "del" triggers a reload, and writing the literal first
                // keeps a null message from throwing.
                if("del".equals(s)){
                    initData();
                }
            }
        };
        LiveEventBus.get("dub",String.class).observe(this,observer);
    }

    @Override
    protected void initData() {
        // Request parameters go in a map under the keys token and courseId, and courseId is null
        // if the extra was missing.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("courseId", courseId);
        mPresenter.getRecord(hashMap);
    }

    @Override
    public void showRecord(List<RecordBean> recordBean) {
        // Each result replaces the adapter with a fresh one, and the click listener captures this
        // recordBean list, so the clicked position indexes the list on screen.
        DubrecordRecyAdapter dubrecordRecyAdapter = new DubrecordRecyAdapter(recordBean, this);
        mBinding.recordRecy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recordRecy.setAdapter(dubrecordRecyAdapter);
        dubrecordRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both storage permissions are requested again on every child click, and the
                // Boolean passed to accept decides between launching playback and showing a toast
                // that asks for read/write access.
                mRxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if(granted){
                                        Intent intent = new Intent(DubRecordActivity.this, ExoVideoActivity.class);
                                        intent.putExtra("url", recordBean.get(position).getUrl());
                                        intent.putExtra("title", recordBean.get(position).getTitle());
                                        intent.putExtra("image", recordBean.get(position).getDisplay_image());
                                        intent.putExtra("courseId", courseId);
                                        // userDubId is put with whatever type getId returns, so
                                        // ExoVideoActivity must read it with the matching getter.
                                        // The fixed extras show=true and from="dub" go with every
                                        // launch from this screen.
                                        intent.putExtra("userDubId", recordBean.get(position).getId());
                                        intent.putExtra("show", true);
                                        intent.putExtra("from","dub");
                                        startActivity(intent);
                                }else {
                                    Toast.makeText(DubRecordActivity.this, "请打开读写权限", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

            }
        });

    }

    /**
     * These callbacks are no-ops because this screen only calls getRecord.
     */
    @Override
    public void getPunchSuccess(String msg) {

    }

    @Override
    public void sendToCommunitySuccess() {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean bean) {

    }

    @Override
    public void showDetail(DetailBean bean) {

    }

    @Override
    public void showTeach(TeachBean bean) {

    }

    @Override
    public void showMonthList(List<MonthListBean> monthListBeans) {

    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> roleGroupBeans) {

    }

    @Override
    public void showstorageRecord(String string) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> saveDowurlBeans) {

    }

    @Override
    public void showDubList(List<DubListBean> dubListBean) {

    }

    @Override
    public void showDelRecord(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dub_record;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected ActivityDubRecordBinding createViewBinding(LayoutInflater inflater) {
        return ActivityDubRecordBinding.inflate(inflater);
    }

    @Override
    public void showDataError(String message) {
        // The error path attaches an empty adapter so that only the custom empty view shows, and
        // the message argument is not displayed.
        ArrayList<RecordBean> recordBeans=new ArrayList<>();
        DubrecordRecyAdapter dubrecordRecyAdapter = new DubrecordRecyAdapter(recordBeans, this);

        View empty =getLayoutInflater().inflate(R.layout.empty_layout,null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        TextView emptyText=empty.findViewById(R.id.empty_text);
        // The text ("nothing here") and the to_buy button label ("go dub") are set here,
        // overriding the defaults in empty_layout.
        emptyText.setText("什么都没有噢");
        Button to_buy=empty.findViewById(R.id.to_buy);
        to_buy.setText("去配音");
        // bindToRecyclerView attaches the adapter itself, so setEmptyView can follow without a
        // separate setAdapter call.
        dubrecordRecyAdapter.bindToRecyclerView(mBinding.recordRecy);
        mBinding.recordRecy.setLayoutManager(new LinearLayoutManager(this));
        dubrecordRecyAdapter.setEmptyView(empty);
    }


}
