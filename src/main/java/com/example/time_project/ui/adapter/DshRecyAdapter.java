/*
 * Binds each order into one BaseQuickAdapter row showing the order number, a status label derived
 * from the numeric status, and the title, price and rounded image of its goods. Taps on the take
 * and copy views are registered as child clicks, so the host handles them through the library's
 * item-child click listener, which also receives the row position.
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
import com.example.time_project.bean.OrderMasterBean;

import java.util.List;

public class DshRecyAdapter extends BaseQuickAdapter<OrderMasterBean, BaseViewHolder> {

    private final Context context;
    /**
     * One field is shared by all rows, but every convert call assigns it before using it, so no
     * row picks up another row's label.
     */
    private String statuszt = "";

    public DshRecyAdapter(List<OrderMasterBean> data, Context context) {
        super(R.layout.dshitem_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMasterBean item) {
        helper.addOnClickListener(R.id.dsh_take);
        helper.addOnClickListener(R.id.dsh_copy);
        TextView dsh_title = helper.getView(R.id.dsh_title);
        TextView dsh_price = helper.getView(R.id.dsh_price);
        TextView dshitem_sn = helper.getView(R.id.dshitem_sn);
        ImageView dshitem_img = helper.getView(R.id.dshitem_img);
        TextView dsh_status = helper.getView(R.id.dsh_status);
        dshitem_sn.setText(item.getOrder_sn());
        int order_status = item.getOrder_status();
        List<OrderMasterBean.ShowBean> show = item.getShow();

        // Each pass writes to the same title, price and image views, so only the last entry stays
        // visible. An empty list leaves whatever a recycled row showed before.
        for (int i = 0; i < show.size(); i++) {
            dsh_title.setText(show.get(i).getTitle());
            dsh_price.setText("￥" + show.get(i).getPrice());
            // RoundedCorners(20) rounds the image corners with a radius of 20 pixels.
            Glide.with(context).load(show
                            .get(i).getDisplay_image())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dshitem_img);
        }
        // Only codes 2 to 5 map to a status label; any other code shows none.
        if (order_status == 2) {
            statuszt = "已发货";
        } else if (order_status == 3) {
            statuszt = "已完成";
        } else if (order_status == 4) {
            statuszt = "已关闭";
        } else if (order_status == 5) {
            statuszt = "已取消";
        } else {
            statuszt = "";
        }
        dsh_status.setText(statuszt);
    }
}
