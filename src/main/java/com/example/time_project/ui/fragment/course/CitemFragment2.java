/*
 * Shows one course package's detail page: title, introduction, colored tag chips, cover image and
 * lesson list. newInstance stores the course id, type and adapter value in the fragment's
 * arguments, and initData copies them into fields before sending the token, type and course id to
 * CoursePresenter.getDetail. A refresh event carrying 1000 repeats that request. showDetail fills
 * the views and sends lesson taps to role selection or video playback, while showDataError shows
 * an empty list with a placeholder.
 */
package com.example.time_project.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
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

public class CitemFragment2 extends BaseFragment<CoursePresenter> implements CourseContract.View {

    private TextView citem_title;
    private TextView introduce;
    private TagFlowLayout tags;

    private ShapeableImageView display_image;
    private RecyclerView citem_recy;
    /**
     * Bundle keys for course id, type and adapter value, in that order; newInstance writes them
     * and initData reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * initData builds its request from these; arguments, when present, overwrite values set
     * through addHot.
     */
    public int course_id;
    public String token;
    public int type;
    private int is;
    private int mParam1;
    private int mParam2;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the values
     * travel in arguments rather than constructor parameters.
     */
    public CitemFragment2() {

    }

    /**
     * Example: newInstance(12, 2, 1) stores 12, 2 and 1 under param1, param2 and param3, which
     * initData later restores into course_id, type and is.
     */
    public static CitemFragment2 newInstance(int course_id, int type, int is) {
        CitemFragment2 fragment = new CitemFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, course_id);
        args.putInt(ARG_PARAM2, type);
        args.putInt(ARG_PARAM3, is);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }


    @Override
    protected void initView(View view) {
        // Keeps the same instance across configuration changes, so fields filled in initData
        // survive rotation.
        setRetainInstance(true);
        // The request map in initData needs this token, so it is read here; a missing token
        // becomes an empty string.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        citem_recy = view.findViewById(R.id.citem_recy);
        display_image = view.findViewById(R.id.display_image);
        citem_title = view.findViewById(R.id.citem_title);
        introduce = view.findViewById(R.id.introduce);
        tags = view.findViewById(R.id.tags);
    }

    @Override
    protected void initData() {
        // Without arguments the fields keep 0 or whatever addHot set; getInt also returns 0 for a
        // missing key.
        if (getArguments() != null) {
            course_id = getArguments().getInt(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
            is = getArguments().getInt(ARG_PARAM3);
        }
        // Built once; the refresh observer below resends this same map with the values it holds at
        // this point.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("course_id", course_id);
        presenter.getDetail(map);
        // Delivery stops once this fragment is destroyed; only an Integer payload equal to 1000
        // reloads the detail.
        LiveEventBus.get("refresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    int code = (int) o;
                    if (code == 1000) {
                        presenter.getDetail(map);
                    }
                }
            }
        });
    }

    /**
     * Changes the fields only; initData overwrites them when arguments exist, and a request
     * already sent is unaffected.
     */
    public void addHot(int course_id, int type) {
        this.course_id = course_id;
        this.type = type;
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_citem;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showDetail(DetailBean detailBean) {

        citem_title.setText(detailBean.getTitle());
        introduce.setText(detailBean.getIntroduce());
        String[] strings;
        List<String> stringArrayList = new ArrayList<>();
        // Null or empty tags leave the tag layout untouched.
        if (detailBean.getTags() != null && !detailBean.getTags().equals("")) {
            // Tags are separated by the ideographic comma; the loop keeps each tag's first copy,
            // so "x、y、x" yields [x, y].
            strings = detailBean.getTags().split("、");
            for (String str : strings
            ) {
                if (!stringArrayList.contains(str)) {
                    stringArrayList.add(str);
                }
            }
            //标签颜色
            final Random rand = new Random();
            final int[] colors = {R.color.color_ff9c6e,
                    R.color.color_bae637,
                    R.color.color_597ef7,
                    R.color.color_9254de,
                    R.color.color_eb2f96,
                    R.color.color_f5222d
            };
            // getView draws a new random index into colors on each call, nextInt(6) giving 0 to 5,
            // so a tag's color is not stable across redraws.
            tags.setAdapter(new TagAdapter<String>(stringArrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Inflated against tags without attaching, so the view gets matching layout
                    // params and the flow layout adds it itself.
                    ShapeTextView tv = (ShapeTextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_layout, tags, false);
                    tv.setText(stringArrayList.get(position));
                    int i = rand.nextInt(colors.length);
                    tv.getShapeDrawableBuilder().setSolidColor(getResources().getColor(colors[i], requireActivity().getTheme()))
                            .intoBackground();
                    return tv;
                }
            });
        }
        // requireContext throws if the fragment has been detached by the time this runs.
        Glide.with(requireContext())
                .asBitmap()
                .load(detailBean.getDisplay_image())
                .into(display_image);
        // A new layout manager and adapter replace whatever the list showed before, including an
        // earlier empty view.
        citem_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        CitemRecyAdapter citemRecyAdapter = new CitemRecyAdapter(is, detailBean.getCourses(), getContext());
        citem_recy.setAdapter(citemRecyAdapter);
        citemRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both target intents are filled on each tap: course id, type and box id go into
                // both as strings, while url, title, image and teach go only to the video player.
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
                // Image or introduction taps follow dub status: 1 opens SelectRoleActivity,
                // anything else opens ExoVideoActivity; tv_yuanyin always opens the player, and
                // other child ids do nothing.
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
    public void showDataError(String string) {
        // An adapter over an empty list, so only the empty view set below is visible.
        CitemRecyAdapter citemRecyAdapter = new CitemRecyAdapter(is, new ArrayList<>(), getContext());
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        // Inflating with a null parent drops the XML root's layout params, so match-parent params
        // are applied here to fill the list.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyText.setText("什么都没有噢");
        Button toBuy = emptyView.findViewById(R.id.to_buy);
        toBuy.setText("去买课");
        // Puts this empty adapter on citem_recy, replacing a lesson list shown by an earlier
        // showDetail.
        citemRecyAdapter.bindToRecyclerView(citem_recy);
        citem_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        citemRecyAdapter.setEmptyView(emptyView);
    }

    /**
     * This and the other remaining callbacks have empty bodies, so those presenter results leave
     * the screen as it is.
     */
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
