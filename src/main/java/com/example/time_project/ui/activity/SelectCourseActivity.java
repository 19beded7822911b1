/*
 * initData requests the course page with the stored token, and showSelectCourse fills up to three
 * package radio buttons, the course list and the ageArr strip from the reply. Checking a radio
 * sets chosen and shows its price, and tapping a course flips its isBo flag. confirm then joins
 * the flagged courses' early box ids and sends them with the chosen option to UpOrderActivity.
 * options, courses and chosen are shared between these callbacks, and confirm does nothing until a
 * radio has set chosen.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.example.time_project.databinding.ActivitySelectCourseBinding;
import com.example.time_project.presenter.CoursePresenter;
import com.example.time_project.ui.activity.order.UpOrderActivity;
import com.example.time_project.ui.adapter.CourseRecy1Adapter;
import com.example.time_project.ui.adapter.YueLinRecyAdapter;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing a course package (one of three options) and the month boxes it covers, then checking
 * it out as order type 1. No box chosen leaves the months to the server.
 */
public class SelectCourseActivity extends BaseActivity<ActivitySelectCourseBinding, CoursePresenter> implements CourseContract.View {

    private List<SelecthomeDetailBean.OptionBean> options = new ArrayList<>();
    private List<SelecthomeDetailBean.SelectCourseBean> courses = new ArrayList<>();
    /**
     * Set only by the radio listener, so it stays null when the options came back empty.
     */
    private SelecthomeDetailBean.OptionBean chosen;

    @Override
    protected ActivitySelectCourseBinding createViewBinding(LayoutInflater inflater) {
        return ActivitySelectCourseBinding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_course;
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
        mBinding.yuelinRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.selectCourseGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than the first two maps to 2, so both course_rad2 and -1 from
            // clearCheck pick the third option.
            int index = checkedId == R.id.course_rad0 ? 0 : checkedId == R.id.course_rad1 ? 1 : 2;
            // Skips a checked radio whose option is absent, such as index 2 with only two options;
            // chosen then keeps its earlier value.
            if (index < options.size()) {
                chosen = options.get(index);
                mBinding.selectcoursePrice.setText("￥" + chosen.getPrice());
            }
        });
        mBinding.selectcourseConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirm();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSlectCourse((String) SPUtil.get("ACCESS_TOKEN", ""));
    }

    private void confirm() {
        if (chosen == null) {
            return;
        }
        // Builds a comma-separated list of early box ids in list order. For example, flagged boxes
        // 11 and 14 give "11,14", and count ends at 2.
        StringBuilder boxes = new StringBuilder();
        int count = 0;
        for (SelecthomeDetailBean.SelectCourseBean course : courses) {
            if (course.isBo()) {
                // count++ yields its old value, so only the first id is written without a leading
                // comma.
                boxes.append(count++ == 0 ? "" : ",").append(course.getEarly_box_id());
            }
        }
        // A month of 0 or less sets no limit. Otherwise, for example, month 3 with four boxes
        // chosen shows the limit and stays on this screen.
        if (chosen.getMonth() > 0 && count > chosen.getMonth()) {
            ToastUtils.showToast("该套餐最多选择" + chosen.getMonth() + "个月的课程");
            return;
        }
        Intent intent = new Intent(this, UpOrderActivity.class);
        intent.putExtra("type", 1);
        // proId is the option's id, not a box id; the boxes travel separately in selectCourses.
        intent.putExtra("proId", chosen.getOption_id());
        // Sent even when empty, which happens when no course is flagged.
        intent.putExtra("selectCourses", boxes.toString());
        startActivity(intent);
    }

    @Override
    public void showSelectCourse(SelecthomeDetailBean bean) {
        // A null reply leaves the earlier options, courses and selection untouched.
        if (bean == null) {
            return;
        }
        options = bean.getOption() == null ? new ArrayList<>() : bean.getOption();
        RadioButton[] radios = {mBinding.courseRad0, mBinding.courseRad1, mBinding.courseRad2};
        // Defaults to the first option. When several options have is_default 1, the last of them
        // wins.
        int checked = 0;
        for (int i = 0; i < radios.length; i++) {
            // Radios beyond the option count are hidden; for example, two options show only
            // course_rad0 and course_rad1.
            radios[i].setVisibility(i < options.size() ? View.VISIBLE : View.GONE);
            if (i < options.size()) {
                radios[i].setText(options.get(i).getTitle() + "\n￥" + options.get(i).getPrice());
                if (options.get(i).getIs_default() == 1) {
                    checked = i;
                }
            }
        }
        if (!options.isEmpty()) {
            // clearCheck reports -1, which the listener maps to index 2, so with three options
            // chosen is briefly the third one. The next line then checks the default radio and
            // resets chosen; clearing first also makes sure the listener fires even when that
            // radio was already checked.
            mBinding.selectCourseGroup.clearCheck();
            radios[checked].setChecked(true);
        }

        // Replaces the shared list that confirm and the click toggle both read.
        courses = bean.getSelectCourse() == null ? new ArrayList<>() : bean.getSelectCourse();
        CourseRecy1Adapter courseAdapter = new CourseRecy1Adapter(R.layout.yuelincourse_item, courses);
        // Each tap flips isBo on the course object in the shared list, which is what confirm later
        // reads.
        courseAdapter.setOnClicItem(position -> courses.get(position).setBo(!courses.get(position).isBo()));
        mBinding.courseRecy.setAdapter(courseAdapter);

        // A null ageArr gives an empty strip.
        mBinding.yuelinRecy.setAdapter(new YueLinRecyAdapter(bean.getAgeArr() == null ? new ArrayList<>() : bean.getAgeArr()));
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * This screen requests only the course page, so the other CourseContract callbacks have empty
     * bodies.
     */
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
