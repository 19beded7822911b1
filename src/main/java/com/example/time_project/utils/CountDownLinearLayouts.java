/*
 * A compound view that counts down to a stored end time and shows the remaining hours and minutes
 * as four single-digit text views. A Timer fires every second. Its task splits the seconds left
 * into unit digits held in string fields, then posts a message. The Handler copies those digits
 * into the views on the thread that built the view. Call startCountDown to begin; the Handler
 * stops the timer at zero, and stopTimer stops it early.
 */
package com.example.time_project.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.time_project.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownLinearLayouts extends LinearLayout {

    /**
     * The target instant in epoch seconds. It is static, so every instance of this view shares and
     * overwrites the same value.
     */
    public static long endTime;

    /**
     * This flag guards scheduling, because a TimerTask can be scheduled only once. It is never set
     * back to false.
     */
    private boolean isRun = false;
    private TextView tvHourOne;
    private TextView tvHourTwo;
    private TextView tvMinuteOne;
    private TextView tvMinuteTwo;

    public CountDownLinearLayouts(Context context) {
        this(context, null);
    }

    /**
     * This constructor and the three-argument one inflate the layout and bind the digit views.
     */
    public CountDownLinearLayouts(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_countdown_ll, this);
        tvHourOne = findViewById(R.id.tv_hour_one);
        tvHourTwo = findViewById(R.id.tv_hour_two);
        tvMinuteOne = findViewById(R.id.tv_minute_one);
        tvMinuteTwo = findViewById(R.id.tv_minute_two);

    }

    public CountDownLinearLayouts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_countdown_ll, this);
        tvHourOne = findViewById(R.id.tv_hour_one);
        tvHourTwo = findViewById(R.id.tv_hour_two);
        tvMinuteOne = findViewById(R.id.tv_minute_one);
        tvMinuteTwo = findViewById(R.id.tv_minute_two);
    }

    /**
     * The first call starts ticking after one second. Later calls only replace endTime, which the
     * running task reads on its next tick.
     */
    public void startCountDown(Long time){
        endTime=time;
        if(!isRun){
            timer.schedule(task,1000,1000);
        }
        isRun = true;
    }

    /**
     * This cancels only if counting started. Because isRun stays true, a later startCountDown will
     * not restart the cancelled timer.
     */
    public void stopTimer(){
        if(isRun){
            task.cancel();
            timer.cancel();
        }
    }

    /**
     * Unit sizes in seconds: a year is 365 days and a month is 30 days.
     */
    private static final long yearLevelValue = 31536000;
    private static final long monthLevelValue = 2592000;
    private static final long hourLevelValue = 3600;
    private static final long dayLevelValue = 86400;
    private static final long minuteLevelValue = 60;
    private static final long secondLevelValue = 1;
    Timer  timer=new Timer();

    /**
     * Only the hour and minute digits are displayed. Days, months and years are computed but never
     * shown.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tvHourOne.setText(hour_one);
                tvHourTwo.setText(hour_two);
                tvMinuteOne.setText(minute_one);
                tvMinuteTwo.setText(minute_two);
                // Years are not checked. Once diff is clamped to zero, all of these digits are "0"
                // and the timer stops.
                if ("0".equals(month_one) && "0".equals(month_two) && "0".equals(day_one) && "0".equals(day_two) && "0".equals(hour_one) && "0".equals(hour_two) && "0".equals(minute_one) && "0".equals(minute_two) && "0".equals(second_one) && "0".equals(second_two)){
                    timer.cancel();
                }
            }

        }
    };

    TimerTask task = new TimerTask() {
        public void run() {
            // This gives the seconds remaining. For example, endTime = now + 3725 gives 1 h 2 min
            // 5 s, so the hour digits are 0,1 and the minute digits are 0,2.
            long diff = endTime - System.currentTimeMillis()/1000;
            // A past end time counts as zero, which makes the Handler cancel the timer.
            if (diff < 0){
                diff = 0;
            }
            getDifference(diff);
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * The Timer thread writes these fields and the Handler reads them. Each pair holds the tens
     * digit, then the units digit.
     */
    private String month_one = "0";
    private String month_two = "0";
    private String day_one = "0";
    private String day_two = "0";
    private String hour_one = "0";
    private String hour_two = "0";
    private String minute_one = "0";
    private String minute_two = "0";
    private String second_one = "0";
    private String second_two = "0";

    /**
     * Takes two epoch-second values. It also overwrites the shared digit fields, which changes
     * what the next Handler update shows.
     */
    public String getDifference(long startDate, long endDate){
        long difference = endDate - startDate;
        return getDifference(difference);
    }

    // 按年、月(30天)、天、时、分、秒拆分剩余秒数，并拆成两位数字
    private String getDifference(long difference){
        StringBuilder sb = new StringBuilder();
        int years = getYear(difference);
        // Each unit is subtracted before the next smaller one is computed. This keeps hours below
        // 24, minutes and seconds below 60 and months at most 12, so every field fits in two
        // digits.
        difference -= years * yearLevelValue;
        int months = getMonth(difference);
        difference -= months * monthLevelValue;
        int days = getDay(difference);
        difference -= days * dayLevelValue;
        int hours = getHour(difference);
        difference -= hours * hourLevelValue;
        int minutes = getMinute(difference);
        difference -= minutes * minuteLevelValue;
        int seconds = getSecond(difference);
        sb.append(years);
        sb.append("年");
        sb.append(months);
        sb.append("月");
        sb.append(days);
        sb.append("天");
        sb.append(hours);
        sb.append("时");
        sb.append(minutes);
        sb.append("分");
        sb.append(seconds);
        sb.append("秒");
        // Two-digit values are split into their first and second characters. Single digits get a
        // leading "0", so 7 becomes "0" and "7".
        if ((months + "").length() > 1) {
            month_one = (months + "").substring(0, 1);
            month_two = (months + "").substring(1, 2);
        }else {
            month_one = "0";
            month_two = "" + months;
        }
        if ((days + "").length() > 1) {
            day_one = (days + "").substring(0, 1);
            day_two = (days + "").substring(1, 2);
        }else {
            day_one = "0";
            day_two = days + "";
        }
        if ((hours + "").length() > 1) {
            hour_one = (hours + "").substring(0, 1);
            hour_two = (hours + "").substring(1, 2);
        }else {
            hour_one = "0";
            hour_two = hours + "";
        }
        if ((minutes + "").length() > 1) {
            minute_one = (minutes + "").substring(0, 1);
            minute_two = (minutes + "").substring(1, 2);
        }else {
            minute_one = "0";
            minute_two = minutes + "";
        }
        if ((seconds + "").length() > 1) {
            second_one = (seconds + "").substring(0, 1);
            second_two = (seconds + "").substring(1, 2);
        }else {
            second_one = "0";
            second_two = seconds + "";
        }

        return sb.toString();
    }

    /**
     * Integer division truncates, so only whole units are counted.
     */
    public int getYear(long difference){
        return (int) (difference / yearLevelValue);
    }

    public int getMonth(long difference){
        return (int) (difference / monthLevelValue);
    }

    public int getDay(long difference){
        return (int) (difference / dayLevelValue);
    }

    public int getHour(long difference){
        return (int) (difference / hourLevelValue);
    }

    public int getMinute(long difference) {
        return (int) (difference / minuteLevelValue);
    }

    public int getSecond(long difference){
        return (int) (difference / secondLevelValue);
    }
}
