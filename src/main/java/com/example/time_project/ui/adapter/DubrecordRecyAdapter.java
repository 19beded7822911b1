/*
 * Lists RecordBean rows showing a title and the record's video image with rounded corners. Only
 * record_startvideo is registered for child clicks, so taps on it reach the host's item-child
 * click listener together with the row position.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;
import com.example.time_project.bean.RecordBean;

import java.util.List;

public class DubrecordRecyAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    private final Context context;

    public DubrecordRecyAdapter(List<RecordBean> data, Context context) {
        super(R.layout.dubrecorditem, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.addOnClickListener(R.id.record_startvideo);
        ImageView recorditem_im = helper.getView(R.id.recorditem_im);
        // Loads the record's video image field, not a display image, with corners rounded by a
        // radius of 20 pixels.
        Glide.with(context).load(item.getVideo_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(recorditem_im);
        helper.setText(R.id.recorditem_tx,item.getTitle());
    }
}
