/*
 * Binds each MessageBean into a message row with its title, delivery number, delivery company and
 * an image with rounded corners. No clicks are registered, so rows are display-only at this level.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;
import com.example.time_project.bean.MessageBean;

import java.util.List;

public class InformMesageRecyAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private final Context context;
    public InformMesageRecyAdapter(List<MessageBean> data, Context context) {
        super(R.layout.message_itelrecy_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        TextView messageinfo_title = helper.getView(R.id.messageinfo_title);
        TextView delivery_sn = helper.getView(R.id.delivery_sn);
        TextView delivery_company = helper.getView(R.id.delivery_company);
        ImageView delivery_image = helper.getView(R.id.delivery_image);
        TextView updated_at = helper.getView(R.id.updated_at);
        delivery_sn.setText(item.getDelivery_sn());
        delivery_company.setText(item.getDelivery_company());
        // Corners are rounded with a radius of 20 pixels, and the load replaces any image a
        // recycled row still held.
        Glide.with(context).load(item.getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(delivery_image);
        messageinfo_title.setText(item.getTitle());
    }
}
