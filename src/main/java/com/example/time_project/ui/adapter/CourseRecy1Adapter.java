/*
 * Renders each selectable course as a CheckBox whose checked state comes from item.isBo(). A click
 * on an item with selected_flag 1 passes the row position to the registered OnClicItem. Any other
 * item is put back to its stored state and a "不可选择" toast is shown.
 */
package com.example.time_project.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.utils.ToastUtil;

import java.util.List;

public class CourseRecy1Adapter extends BaseQuickAdapter<SelecthomeDetailBean.SelectCourseBean, BaseViewHolder> {


    public CourseRecy1Adapter(int layoutResId, List<SelecthomeDetailBean.SelectCourseBean> data) {
        super(R.layout.yuelincourse_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelecthomeDetailBean.SelectCourseBean item) {

        CheckBox checkBox = helper.getView(R.id.yuelincourse_bton);
        checkBox.setText(item.getTitle());
        int selected_flag = item.getSelected_flag();
        checkBox.setChecked(item.isBo());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected_flag == 1) {
                    if (onClicItem != null) {
                        // helper.getPosition() is read when the click happens, so it reports the
                        // row's position at that time.
                        onClicItem.OnClick(helper.getPosition());

                    }
                } else {
                    // The CheckBox has already toggled itself before onClick runs. Setting it back
                    // to isBo() undoes that toggle, so a non-selectable item keeps its stored
                    // check state.
                    checkBox.setChecked(item.isBo());
                    ToastUtil.makeText(mContext, "不可选择");
                }
            }
        });
    }

    public void setOnClicItem(OnClicItem onClicItem) {
        this.onClicItem = onClicItem;
    }

    /**
     * Null until setOnClicItem is called; selectable clicks are dropped until then.
     */
    OnClicItem onClicItem;

    public interface OnClicItem {
        void OnClick(int positon);
    }
}
