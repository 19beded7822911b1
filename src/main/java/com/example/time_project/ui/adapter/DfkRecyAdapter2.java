/*
 * Plain RecyclerView adapter for awaiting-payment rows, where each holder owns a countdown to the
 * order's close time. Binding cancels the holder's previous timer and works out the remaining
 * milliseconds from DateUtil.getTimeByDate(close_time) and the time given to setGetTime. When that
 * value is positive it starts a new timer and records it in timerArray. cancelAllTimers stops
 * every recorded timer. The pay and cancel buttons pass the order's order_sn to ItemListener
 * through NoDoubleClickListener.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.utils.DateUtil;
import com.example.time_project.utils.NoDoubleClickListener;

import java.util.List;

public class DfkRecyAdapter2 extends RecyclerView.Adapter<DfkRecyAdapter2.MViewHolder> {

    private final List<OrderMasterBean> data;
    private final Context context;
    private String statuszt = "";
    private String shi;
    private String fen;
    private String miao;
    private CountDownTimer timer;
    private int mtimeStemp = 24 * 60 * 60 * 1000;


    /**
     * Keyed by each timer's hashCode. Timers are only added in the shown code, so the array grows
     * by one for every timer started.
     */
    private SparseArray<CountDownTimer> timerArray;
    /**
     * Set by setGetTime; until then it is 0.
     */
    private long tempTime;
    private ItemListener itemListener;


    public DfkRecyAdapter2(List<OrderMasterBean> data, Context context, ItemListener itemListener) {
        this.data = data;
        this.context = context;
        this.timerArray = new SparseArray<>();
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dfkitem_layout, null, false);
        return new MViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        OrderMasterBean orderMasterBean = data.get(position);


        // hour must hold at least three entries, or get throws IndexOutOfBoundsException.
        List<String> hour = orderMasterBean.getHour();

        shi = hour.get(0);

        fen = hour.get(1);

        miao = hour.get(2);

        // Only order_status 0 writes the status text; for any other status the view keeps its
        // previous text.
        if (orderMasterBean.getOrder_status() == 0) {

            statuszt = "待付款";
            holder.dfk_status.setText(statuszt);
        }

        for (int j = 0; j < orderMasterBean.getShow().size(); j++) {
            OrderMasterBean.ShowBean showBean = orderMasterBean.getShow().get(j);
            holder.dfk_price.setText("￥" + showBean.getPrice());
            holder.dfk_title.setText(showBean.getTitle());
            Glide.with(context).load(showBean.getDisplay_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.dfk_img);
        }

        // Without this, a recycled holder would run two timers writing to the same time view.
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        long timeDisEslp = System.currentTimeMillis() - tempTime;


        long finishTime = DateUtil.getTimeByDate(orderMasterBean.getClose_time());


        // This is finishTime - (now - tempTime). For example, with tempTime 1,000,000, now
        // 1,060,000 and finishTime 900,000, elapsed is 60,000 and the remaining time is 840,000
        // ms.
        long timeDisAll = finishTime - timeDisEslp;

        // Zero or negative remaining time shows zeros at once and starts no timer.
        if (timeDisAll > 0) {
            holder.timer = new CountDownTimer(timeDisAll, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Same breakdown as in DfkRecyAdapter: 840,000 ms gives 0 hours, 14 minutes
                    // and 0 seconds. Any day count is dropped from the text.
                    Long cday = millisUntilFinished / (1000 * 60 * 60 * 24);
                    Long chour = (millisUntilFinished - cday * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    Long cminute = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60)) / (1000 * 60);
                    Long cs = (millisUntilFinished - cday * (1000 * 60 * 60 * 24) - chour * (1000 * 60 * 60) - cminute * (1000 * 60)) / 1000;

                    holder.dfk_time.setText(chour + "小时" + cminute + "分钟" + cs + "秒");
                }

                @Override
                public void onFinish() {
                    holder.dfk_time.setText("0小时0分钟0秒");
                    this.cancel();
                }
            }.start();
            // Recorded so that cancelAllTimers can stop it even after the holder has replaced its
            // own timer.
            timerArray.put(holder.timer.hashCode(), holder.timer);
        } else {
            holder.dfk_time.setText("0小时0分钟0秒");
        }


        // Both listeners are replaced on each bind, so they report the order_sn of the order
        // currently bound.
        holder.dfk_fukuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                itemListener.sure(orderMasterBean.getOrder_sn());
            }
        });
        holder.dfk_quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                itemListener.cancel(orderMasterBean.getOrder_sn());
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list is changed in place, then a removal notice and a full refresh are sent.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }


    class MViewHolder extends RecyclerView.ViewHolder {
        TextView dfk_time, dfk_title, dfk_price, dfk_status;
        ImageView dfk_img;
        Button dfk_quxiao, dfk_fukuan;
        CountDownTimer timer;

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            dfk_time = itemView.findViewById(R.id.dfk_time);
            dfk_title = itemView.findViewById(R.id.dfk_title);
            dfk_price = itemView.findViewById(R.id.dfk_price);
            dfk_img = itemView.findViewById(R.id.dfk_bg);
            dfk_status = itemView.findViewById(R.id.dfk_status);
            dfk_quxiao = itemView.findViewById(R.id.dfk_quxiao);
            dfk_fukuan = itemView.findViewById(R.id.dfk_fukuan);


        }

        @NonNull
        @Override

        public String toString() {

            return super.toString();

        }
    }


    public interface ItemListener {
        void sure(String orderSn);

        void cancel(String orderSn);
    }

    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        // The size is read once before the loop; the loop only cancels and never removes entries.
        for (int i = 0, length = timerArray.size(); i < length; i++) {
            CountDownTimer cdt = timerArray.get(timerArray.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }

    /**
     * This is the base time that onBindViewHolder subtracts from the current time to get the
     * elapsed part.
     */
    public void setGetTime(long getTime) {
        this.tempTime = getTime;
    }
}
