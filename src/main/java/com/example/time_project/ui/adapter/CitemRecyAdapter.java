/*
 * Binds course rows: the cover image goes through Glide into the target that TransformationUtils
 * builds around the image view, and the title and introduction text are set from the item. The
 * tags string is split on "、" into colored chips in a TagFlowLayout. The dub badge and the lock
 * overlay follow the item's flags. Which child views report clicks to the adapter's child-click
 * listener depends on the lock state. A listener on citeitem_down shows or hides the introduction
 * inside the row itself.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.kt.util.TransformationUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CitemRecyAdapter extends BaseQuickAdapter<DetailBean.CoursesBean, BaseViewHolder> {
    private final Context context;
    private final int is;

    public CitemRecyAdapter(int is, List<DetailBean.CoursesBean> courses, Context context) {
        super(R.layout.citemrecy_item2, courses);
        this.is = is;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.CoursesBean item) {
        ShapeableImageView citeim = helper.getView(R.id.citeitem_im);
        // asBitmap makes Glide decode the cover as a Bitmap for the target that
        // TransformationUtils returns, rather than straight into the ShapeableImageView.
        Glide.with(context).asBitmap().load(item.getVideo_image()).into(new TransformationUtils(citeim).getView());
        TagFlowLayout tags = helper.getView(R.id.course_tags);
        helper.setText(R.id.citeitem_tx, item.getTitle());
        String item_tags = item.getTags();
        if (!TextUtils.isEmpty(item_tags)) {
            // Six color resources. Each getView call draws an index from 0 to 5, so a tag's chip
            // color is random and can change whenever the flow layout rebuilds its views.
            int[] color = {R.color.color_ff9c6e, R.color.color_bae637, R.color.color_597ef7, R.color.color_9254de, R.color.color_eb2f96, R.color.color_f5222d};
            Random random = new Random();
            // course_tags is a TagFlowLayout, so a single tag goes through the adapter as well
            String[] split = item_tags.split("、");
            // For example, "A、B" gives ["A", "B"]. The empty check above means there is always at
            // least one entry, though an entry may be empty, as with "A、".
            List<String> taglist = Arrays.asList(split);
            TagAdapter<String> adpter = (new TagAdapter<String>(taglist) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // attachToRoot is false because the TagFlowLayout adds the returned view
                    // itself.
                    ShapeTextView shapemtv = (ShapeTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_layout, tags, false);
                    shapemtv.setText(taglist.get(position));
                    int index = random.nextInt(color.length);
                    shapemtv.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(color[index], context.getTheme())).intoBackground();
                    return shapemtv;
                }
            });
            tags.setAdapter(adpter);

        } else {
            // A recycled row would otherwise keep the chips of the course it showed before.
            tags.removeAllViews();
        }
        // Only dub_status 1 shows the yuanyin badge; any other value hides it.
        if (item.getDub_status() == 1) {
            helper.getView(R.id.yuanyin).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.yuanyin).setVisibility(View.GONE);
        }
        // The yuanyin view reports clicks whether or not the course is locked.
        helper.addOnClickListener(R.id.yuanyin);
        // Only unlocked courses register clicks on the row, introduction, image and tv_yuanyin;
        // a locked course drops those a reused row registered before.
        if (item.getIs_locked() == 0) {//未被锁
            helper.getView(R.id.citeitem_suo).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.ll_adapter_business);
            helper.addOnClickListener(R.id.layout_course_introduce);
            helper.addOnClickListener(R.id.citeitem_im);

            helper.addOnClickListener(R.id.tv_yuanyin);
        } else {//被锁了

            helper.getView(R.id.citeitem_suo).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_adapter_business).setOnClickListener(null);
            helper.getView(R.id.layout_course_introduce).setOnClickListener(null);
            helper.getView(R.id.citeitem_im).setOnClickListener(null);
            helper.getView(R.id.tv_yuanyin).setOnClickListener(null);
        }
        // The expanded state lives only in the view's visibility and not in the item. A reused row
        // therefore keeps the open or closed state of the course it showed before.
        helper.getView(R.id.citeitem_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getView(R.id.tv_course_desc).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.tv_course_desc).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_course_desc).setVisibility(View.VISIBLE);
                }


            }
        });
        helper.setText(R.id.tv_course_desc, item.getIntroduce());
    }
}
