/*
 * Binds each DubListBean into a row with its title and a rounded image loaded by Glide. It
 * registers the startvideo and record_txt views as child clicks, so the host's item-child click
 * listener can tell which of the two views was tapped, and in which row.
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
import com.example.time_project.bean.DubListBean;

import java.util.List;

public class DubListRecyAdapter extends BaseQuickAdapter<DubListBean, BaseViewHolder> {
    private final Context context;

    public DubListRecyAdapter(List<DubListBean> data, Context context) {
        super(R.layout.dublist_item, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, DubListBean item) {
        helper.addOnClickListener(R.id.startvideo);
        helper.addOnClickListener(R.id.record_txt);
        ImageView dublist_im = helper.getView(R.id.dublist_im);
        // Corners are rounded with a radius of 20 pixels. The new load replaces any image a
        // recycled row still held.
        Glide.with(context).load(item.getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dublist_im);
        helper.setText(R.id.dublist_tx,item.getTitle());
    }
}
