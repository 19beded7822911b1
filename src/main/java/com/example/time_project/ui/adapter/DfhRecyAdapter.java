/*
 * Binds awaiting-shipment order rows. It registers a row click with the adapter, hides the express
 * section, and shows "待发货" only for order_status 1. Title, price and image come from the order's
 * show entries.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;

import java.util.List;

public class DfhRecyAdapter extends BaseQuickAdapter<OrderMasterBean, BaseViewHolder> {
    /**
     * Shared by all rows; each convert call overwrites it before it is used.
     */
    private String statuszt = "";
    private final Context context;

    public DfhRecyAdapter(List<OrderMasterBean> data, Context context) {
        super(R.layout.dfhitem_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMasterBean item) {
        helper.addOnClickListener(R.id.dfh_item);
        TextView dfhtitle = helper.getView(R.id.dfh_title);
        helper.getView(R.id.all_expressage).setVisibility(View.GONE);
        TextView status = helper.getView(R.id.dfhitem_status);
        TextView dfhprice = helper.getView(R.id.dfhitem_price);
        ImageView dfhim = helper.getView(R.id.dfh_img);
        if (item.getOrder_status() == 1) {
            statuszt = "待发货";
        } else {
            statuszt = "";
        }
        status.setText(statuszt);
        List<OrderMasterBean.ShowBean> show = item.getShow();
        // Each pass writes to the same three views, so the last show entry is what stays; with two
        // entries the second one's title, price and image remain. An empty list leaves the values
        // a recycled row already held.
        for (int i = 0; i < show.size(); i++) {
            // RoundedCorners(20) rounds the image corners with a radius of 20 pixels.
            Glide.with(context).load(show.get(i).getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dfhim);
            dfhtitle.setText(show.get(i).getTitle());
            dfhprice.setText("￥" + show.get(i).getPrice());
        }

    }
}
