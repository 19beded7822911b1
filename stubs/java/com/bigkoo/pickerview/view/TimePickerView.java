// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.TimePickerView (a DatePicker bounded by the range)
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final int submitColor;
    private final int cancelColor;
    private final Calendar startDate;
    private final Calendar endDate;
    private DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, int submitColor, int cancelColor,
                          Calendar startDate, Calendar endDate) {
        super(context);
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        showDialog(submitColor, cancelColor);
    }

    @Override
    protected View createContent() {
        // Only a date can be picked in this stub, and the Date handed to the listener is local
        // midnight of that day; the library's time picker can also show hour, minute and second
        // wheels.
        datePicker = new DatePicker(context);
        if (startDate != null) datePicker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) datePicker.setMaxDate(endDate.getTimeInMillis());
        Calendar initial = endDate != null ? endDate : Calendar.getInstance();
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (listener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(chosen.getTime(), submitButton);
        }
    }
}
