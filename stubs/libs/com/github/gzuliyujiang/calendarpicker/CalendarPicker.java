// Stand-in for AndroidPicker CalendarPicker (not served by any registry here): only the members this app calls, written from its calls.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a cancel text and a {@link CalendarView} limited to the range. Tapping a day (or the
 * "确定" text, which takes the day the CalendarView shows) passes it to the listener and closes.
 * show()/dismiss() are the Dialog's.
 */
public class CalendarPicker extends Dialog {
    private final CalendarView calendarView;
    private final TextView cancelView;
    private OnSingleDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics()));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        calendarView = new CalendarView(activity);
        FrameLayout bar = new FrameLayout(activity);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        cancelView.setOnClickListener(v -> dismiss());
        bar.addView(cancelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView okView = new TextView(activity);
        okView.setText("确定");
        okView.setPadding(pad, pad, pad, pad);
        okView.setOnClickListener(v -> pick(new Date(calendarView.getDate())));
        bar.addView(okView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        calendarView.setOnDateChangeListener((view, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            pick(c.getTime());
        });
        root.addView(calendarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setRangeDate(Date min, Date max) {
        long lo = min.getTime(), hi = max.getTime();
        if (lo > calendarView.getMaxDate()) {
            calendarView.setMaxDate(hi);
            calendarView.setMinDate(lo);
        } else {
            calendarView.setMinDate(lo);
            calendarView.setMaxDate(hi);
        }
    }

    public void setSelectedDate(Date date) {
        if (date == null) return;
        long t = Math.max(calendarView.getMinDate(), Math.min(calendarView.getMaxDate(), date.getTime()));
        calendarView.setDate(t, false, true);
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        this.listener = listener;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    private void pick(Date date) {
        if (listener != null) listener.onSingleDatePicked(date);
        dismiss();
    }
}
