/*
 * Binds awaiting-payment order rows, each with a countdown. convert turns the order's hour list
 * into milliseconds in the shared timeStemp field and stores the row's time view in dfk_time. It
 * cancels any timer left in that view's tag, then for order_status 0 calls getCountDownTime. That
 * method reads both shared fields, so they must be set first. The pay and cancel buttons register
 * child clicks with the adapter, and removeData deletes from the list given to the constructor.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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

public class DfkRecyAdapter extends BaseQuickAdapter<OrderMasterBean, BaseViewHolder> {
    private String statuszt = "";
    private final Context context;
    private final List<OrderMasterBean> data;
    /**
     * dfk_time and the three hour strings below are overwritten on every bind and only pass values
     * from convert to getCountDownTime.
     */
    private TextView dfk_time;
    private String shi;
    private String fen;
    private String miao;
    private CountDownTimer timer;
    /**
     * The bound order's remaining time in ms, from its hour entries (hours, minutes, seconds). It
     * starts at one day, 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private int timeStemp = 24 * 60 * 60 * 1000;

    public DfkRecyAdapter(List<OrderMasterBean> data, Context context) {
        super(R.layout.dfkitem_layout, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMasterBean item) {
        List<String> hour = item.getHour();
        this.shi = hour.get(0);
        this.fen = hour.get(1);
        this.miao = hour.get(2);
        // For example, ["1", "30", "5"] gives (3600 + 1800 + 5) * 1000 = 5,405,000 ms. hour must
        // hold at least three numeric strings, or get or parseInt throws.
        this.timeStemp = (Integer.parseInt(shi) * 3600 + Integer.parseInt(fen) * 60 + Integer.parseInt(miao)) * 1000;
        helper.addOnClickListener(R.id.dfk_fukuan);
        helper.addOnClickListener(R.id.dfk_quxiao);
        TextView dfktitle = helper.getView(R.id.dfk_title);
        dfk_time = helper.getView(R.id.dfk_time);
        TextView dfkprice = helper.getView(R.id.dfk_price);
        TextView dfkstatus = helper.getView(R.id.dfk_status);
        ImageView dfkim = helper.getView(R.id.dfk_img);
        // A recycled row stops the countdown of the order it showed before.
        if (dfk_time.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) dfk_time.getTag()).cancel();
        }

        if (item.getOrder_status() == 0) {
            statuszt = "待付款";
            dfkstatus.setText(statuszt);
            // Every bind with order_status 0 starts a countdown from the order's remaining time.
            // Its ticks write to this row's time view.
            getCountDownTime();

        } else {
            dfkstatus.setText("");
            dfk_time.setText("");
        }
        List<OrderMasterBean.ShowBean> show = item.getShow();
        // Each entry writes to the same views, so the last show entry is what stays.
        for (int i = 0; i < show.size(); i++) {
            dfkprice.setText("￥" + show.get(i).getPrice());
            dfktitle.setText(show.get(i).getTitle());
            Glide.with(context).load(show.get(i).getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dfkim);
        }
    }

    /**
     * The list is first changed in place, then a removal notice and a full refresh are sent.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    private void getCountDownTime() { //这里是付款页面倒计时
        // The local copy keeps the ticks writing to this row's view even after the dfk_time field
        // moves on to a later bind.
        TextView rowTime = dfk_time;
        timer = new CountDownTimer(timeStemp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 5,405,000 ms gives cday 0, chour 1, cminute 30 and cs 5, shown as
                // "1小时30分钟5秒". The day count is worked out but not displayed.
                long cday = millisUntilFinished / (1000 * 60 * 60 * 24);
                long chour = (millisUntilFinished - cday * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long cminute = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60)) / (1000 * 60);
                long cs = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60) - cminute * (1000 * 60)) / 1000;
                rowTime.setText(chour + "小时" + cminute + "分钟" + cs + "秒");

            }


            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
        // The timer is kept in the view's tag so the next bind of this view can cancel it.
        rowTime.setTag(timer);
    }


}
