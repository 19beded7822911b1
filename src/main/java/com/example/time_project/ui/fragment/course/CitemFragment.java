/*
 * Shows one course package's detail page: title, introduction, colored tag chips, a cover image
 * and a list of its lessons. The host sets the course id and type with addHot, and the adapter
 * value with addIS, before initData runs. initData sends the token, type and course id to
 * CoursePresenter.getDetail and repeats that request when a refresh event carrying 1000 arrives.
 * Of the view callbacks, only showDetail (which fills the views and routes lesson taps) and
 * showDataError (which shows an empty list) have bodies.
 */
package com.example.time_project.ui.fragment.course;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liveeventbus.LiveEventBus;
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
import com.example.time_project.ui.activity.SelectRoleActivity;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.ui.adapter.CitemRecyAdapter;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CitemFragment extends BaseFragment<CoursePresenter> implements CourseContract.View {

    private TextView citem_title;
    private TextView introduce;
    private TagFlowLayout tags;

    private ShapeableImageView display_image;
    private RecyclerView citem_recy;
    /**
     * initData reads course_id and type once to build the request, so they must be set first, for
     * example with addHot.
     */
    public int course_id;
    public String token;
    public int type;
    /**
     * Passed unchanged to each CitemRecyAdapter this fragment builds, in both showDetail and
     * showDataError.
     */
    private int is;

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }


    @Override
    protected void initView(View view) {
        // Keeps this instance, and with it course_id, type and the other fields, across
        // configuration changes such as rotation.
        setRetainInstance(true);
        // initData puts this token into its request map, so it must already be read by then; a
        // missing value becomes an empty string.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        citem_recy = view.findViewById(R.id.citem_recy);
        display_image = view.findViewById(R.id.display_image);
        citem_title = view.findViewById(R.id.citem_title);
        introduce = view.findViewById(R.id.introduce);
        tags = view.findViewById(R.id.tags);
    }

    @Override
    protected void initData() {
        //初始化获取课程类型
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("course_id", course_id);
        presenter.getDetail(map);
        // The observer is bound to this fragment's lifecycle and reuses the same map, so each
        // refresh resends the token, type and course id as they were when the map was filled, even
        // if addHot changes the fields later.
        LiveEventBus.get("refresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    int code = (int) o;
                    // Only an Integer equal to 1000 triggers a reload; other numbers and
                    // non-Integer payloads are ignored.
                    if (code == 1000) {
                        Log.d("TAG123", "refresh");
                        presenter.getDetail(map);

                    }
                }
            }
        });
    }

    /**
     * Only stores the values; a request already sent is not affected, so call it before initData.
     */
    public void addHot(int course_id, int type) {
        this.course_id = course_id;
        this.type = type;
    }

    public void addIS(int i) {
        is = i;
    }

    /**
     * 显示详情页面
     *
     * @param detailBean
     */
    @Override
    public void showDetail(DetailBean detailBean) {
        citem_title.setText(detailBean.getTitle());
        introduce.setText(detailBean.getIntroduce());
        String[] strings;
        List<String> stringArrayList = new ArrayList<>();
        // A null or empty tag string skips this block and leaves the tag layout's adapter as it
        // was.
        if (detailBean.getTags() != null && !detailBean.getTags().equals("")) {
            // Splits on the ideographic comma and keeps the first copy of each tag in order, e.g.
            // "A、B、A" gives [A, B].
            strings = detailBean.getTags().split("、");
            for (String str : strings
            ) {
                if (!stringArrayList.contains(str)) {
                    stringArrayList.add(str);
                }
            }
            //标签颜色
            final Random rand = new Random();
            // nextInt(colors.length) with these six entries picks an index from 0 to 5.
            final int[] colors = {R.color.color_ff9c6e,
                    R.color.color_bae637,
                    R.color.color_597ef7,
                    R.color.color_9254de,
                    R.color.color_eb2f96,
                    R.color.color_f5222d
            };
            tags.setAdapter(new TagAdapter<String>(stringArrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    ShapeTextView tv = (ShapeTextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_layout, tags, false);
                    tv.setText(stringArrayList.get(position));
                    // A fresh color is drawn on every getView call, so a tag's color can change
                    // each time the tags are rebuilt.
                    int i = rand.nextInt(colors.length);
                    tv.getShapeDrawableBuilder().setSolidColor(getResources().getColor(colors[i], requireActivity().getTheme()))
                            .intoBackground();
                    return tv;
                }
            });
        }
        // requireContext throws if the fragment is no longer attached when this runs.
        Glide.with(requireContext())
                .asBitmap()
                .load(detailBean.getDisplay_image())
                .into(display_image);
        // Each showDetail call installs a new layout manager and adapter, replacing earlier rows
        // and any empty view from showDataError.
        citem_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        CitemRecyAdapter citemRecyAdapter = new CitemRecyAdapter(is, detailBean.getCourses(), getContext());
        citem_recy.setAdapter(citemRecyAdapter);
        citemRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both intents are built on every tap, with course id, type and box id as string
                // extras; the tapped child view decides which one starts.
                Intent intent = new Intent(getContext(), ExoVideoActivity.class);
                String id = Integer.toString(detailBean.getCourses().get(position).getId());
                Intent roleIntent = new Intent(getContext(), SelectRoleActivity.class);
                roleIntent.putExtra("courseId", id);
                roleIntent.putExtra("type", String.valueOf(type));
                roleIntent.putExtra("boxId", String.valueOf(detailBean.getId()));
                intent.putExtra("url", detailBean.getCourses().get(position).getUrl());
                intent.putExtra("title", detailBean.getCourses().get(position).getTitle());
                intent.putExtra("image", detailBean.getCourses().get(position).getDisplay_image());
                intent.putExtra("teach", "0");
                intent.putExtra("type", String.valueOf(type));
                intent.putExtra("boxId", String.valueOf(detailBean.getId()));
                intent.putExtra("courseId", id);
                // Example: tapping the image or introduction of a lesson whose dub status is 1
                // opens SelectRoleActivity, any other status opens ExoVideoActivity; tv_yuanyin
                // always opens the player, and other child ids start nothing.
                switch (view.getId()) {
                    case R.id.citeitem_im:
                    case R.id.layout_course_introduce:
                        if (detailBean.getCourses().get(position).getDub_status() == 1) {
                            startActivity(roleIntent);
                        } else {
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_yuanyin:
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 显示网络异常
     *
     * @param string
     */
    @Override
    public void showDataError(String string) {
        // An adapter over an empty list, so only the placeholder view set below is visible.
        CitemRecyAdapter citemRecyAdapter = new CitemRecyAdapter(is, new ArrayList<>(), getContext());
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        // Inflating without a parent drops the XML root's layout params, so these make the
        // placeholder fill the list area.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyText.setText("什么都没有噢");
        Button toBuy = emptyView.findViewById(R.id.to_buy);
        toBuy.setText("去买课");
        // Sets this empty adapter on citem_recy, replacing any lesson list from an earlier
        // showDetail.
        citemRecyAdapter.bindToRecyclerView(citem_recy);
        citem_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        citemRecyAdapter.setEmptyView(emptyView);
    }


    @Override
    protected int getLoayout() {
        return R.layout.fragment_citem;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * This and the remaining callbacks have empty bodies, so the results they deliver leave the
     * screen unchanged.
     */
    @Override
    public void showTeach(TeachBean teachBean) {

    }

    @Override
    public void showMonthList(List<MonthListBean> list) {

    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean selecthomeDetailBean) {

    }

    @Override
    public void showRoleGroup(List<RoleGroupBean> list) {

    }

    @Override
    public void showDubList(List<DubListBean> list) {

    }

    @Override
    public void showDownloadUrl(List<SaveDowurlBean> list) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRecord(List<RecordBean> list) {

    }

    @Override
    public void showDelRecord(String string) {

    }

    @Override
    public void showstorageRecord(String string) {

    }

    @Override
    public void showsaveDownloadUrl(List<SaveDowurlBean> list) {

    }

    @Override
    public void getPunchSuccess(String string) {

    }

    @Override
    public void sendToCommunitySuccess() {

    }

}
