/*
 * Stand-in for the outside picker view library (not served by any registry): a time picker view
 * (rootView, which the caller shows, e.g. in a PopupWindow) with a wheel for each field of its
 * PickerType, starting at the current time, and cancel/confirm buttons that tell the listener.
 * Fields the type leaves out are taken from the current time (seconds are zero).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.type.PickerType;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public final LinearLayout rootView;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, PickerType type) {
        Calendar now = Calendar.getInstance();
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onCancel();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onTimeSelect(getTime());
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootView.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        rootView.addView(wheels);
        int thisYear = now.get(Calendar.YEAR);
        // Years span 100 either side of this one, a fixed range where the library defaults to 1900
        // to 2100.
        year = wheel(wheels, type.year, thisYear - 100, thisYear + 100, thisYear);
        month = wheel(wheels, type.month, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(wheels, type.day, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        hours = wheel(wheels, type.hours, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        minutes = wheel(wheels, type.minutes, 0, 59, now.get(Calendar.MINUTE));
        // Refits the day wheel to the chosen month; NumberPicker.setMaxValue lowers a day past the
        // new end, e.g. 31 drops to 30 for April.
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
    }

    private static NumberPicker wheel(LinearLayout parent, boolean shown, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        if (shown) {
            parent.addView(picker);
        }
        return picker;
    }

    /** The time the wheels show. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months count from zero, hence the minus one; clear() above zeroes the
        // milliseconds.
        c.set(year.getValue(), month.getValue() - 1, day.getValue(), hours.getValue(), minutes.getValue(), 0);
        return c.getTime();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        onTimeSelectListener = listener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);

        void onCancel();
    }
}
