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

/**
 * Unpaid order rows. Pay and cancel taps reach the child-click listener for dfk_fukuan and
 * dfk_quxiao.
 */
public class DfkRecyAdapter extends BaseQuickAdapter<OrderMasterBean, BaseViewHolder> {
    private String statuszt = "";
    private final Context context;
    private final List<OrderMasterBean> data;
    private TextView dfk_time;
    private String shi;
    private String fen;
    private String miao;
    private CountDownTimer timer;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, a one-day countdown.
     */
    private int timeStemp = 24 * 60 * 60 * 1000;

    public DfkRecyAdapter(List<OrderMasterBean> data, Context context) {
        super(R.layout.dfkitem_layout, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMasterBean item) {
        // hour must hold at least three entries, or get throws IndexOutOfBoundsException.
        List<String> hour = item.getHour();
        this.shi = hour.get(0);
        this.fen = hour.get(1);
        this.miao = hour.get(2);
        helper.addOnClickListener(R.id.dfk_fukuan);
        helper.addOnClickListener(R.id.dfk_quxiao);
        TextView dfktitle = helper.getView(R.id.dfk_title);
        dfk_time = helper.getView(R.id.dfk_time);
        TextView dfkprice = helper.getView(R.id.dfk_price);
        TextView dfkstatus = helper.getView(R.id.dfk_status);
        ImageView dfkim = helper.getView(R.id.dfk_img);

        if (item.getOrder_status() == 0) {
            statuszt = "待付款";
            dfkstatus.setText(statuszt);
            // Every bind with order_status 0 starts a fresh one-day countdown. Its ticks write to
            // whichever view dfk_time holds at that moment.
            getCountDownTime();

        }
        List<OrderMasterBean.ShowBean> show = item.getShow();
        for (int i = 0; i < show.size(); i++) {
            dfkprice.setText("￥" + show.get(i).getPrice());
            dfktitle.setText(show.get(i).getTitle());
            Glide.with(context).load(show.get(i).getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dfkim);
        }
    }

    /**
     * position must be within data. This is the list handed to super, so the adapter sees the
     * removal. notifyDataSetChanged then rebinds every row.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    private void getCountDownTime() { //这里是付款页面倒计时
        timer = new CountDownTimer(timeStemp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,723,000 ms splits into 0 days, 1 hour, 2 minutes and 3 seconds, shown
                // as "1小时2分钟3秒". cday is split off but not shown.
                long cday = millisUntilFinished / (1000 * 60 * 60 * 24);
                long chour = (millisUntilFinished - cday * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long cminute = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60)) / (1000 * 60);
                long cs = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60) - cminute * (1000 * 60)) / 1000;
                dfk_time.setText(chour + "小时" + cminute + "分钟" + cs + "秒");

            }


            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }


}
