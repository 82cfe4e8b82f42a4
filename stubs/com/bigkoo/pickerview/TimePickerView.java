// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), in the variant the
// callers use: year/month/day wheels limited to a date range; returnData() reports the picked
// date, and isClear is true while the picker stays cleared by reset().
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v, boolean isClear);
    }

    private final Builder builder;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private boolean cleared;

    private TimePickerView(Builder b) {
        super(b.context);
        builder = b;
        int count = 0;
        // Only type[0] to type[2] are read, so hour, minute and second wheels are never built here
        // and their labels go unused; the library adds those wheels when their flags are true.
        for (int i = 0; i < 3; i++) if (b.type[i]) count++;
        initViews(b.layoutRes, b.customListener, b.decorView, b.bgColor, b.outSideColor, b.isDialog, count);
        int next = 0;
        year = b.type[0] ? wheels.get(next++) : null;
        month = b.type[1] ? wheels.get(next++) : null;
        day = b.type[2] ? wheels.get(next) : null;
        // Every value shown carries its label in this stub, whereas the library by default draws
        // the label only once, beside the centre item.
        if (year != null) year.setFormatter(v -> v + b.labels[0]);
        if (month != null) month.setFormatter(v -> v + b.labels[1]);
        if (day != null) day.setFormatter(v -> v + b.labels[2]);
        for (WheelView w : wheels) {
            // Text colour and size reach the wheels only on API 29 and up, where NumberPicker
            // gained those setters; below that they are ignored, whereas the library applies them
            // on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                w.setTextColor(b.textColorCenter);
                if (b.contentSize > 0) w.setTextSize(b.contentSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            w.setOnValueChangedListener((picker, oldVal, newVal) -> {
                cleared = false;
                updateRanges();
            });
        }
        setDate(b.date != null ? b.date : Calendar.getInstance());
    }

    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year != null ? year.getValue() : c.get(Calendar.YEAR), month != null ? month.getValue() - 1 : 0,
                day != null ? day.getValue() : 1);
        return c;
    }

    /** Narrows the month and day wheels to what the range and the month allow. */
    private void updateRanges() {
        Calendar start = builder.startDate, end = builder.endDate;
        if (year != null) {
            year.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
            year.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        }
        int y = year != null ? year.getValue() : Calendar.getInstance().get(Calendar.YEAR);
        if (month != null) {
            month.setMinValue(start != null && y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
            month.setMaxValue(end != null && y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        }
        if (day != null) {
            Calendar c = current();
            c.set(Calendar.DAY_OF_MONTH, 1);
            int m = c.get(Calendar.MONTH);
            boolean startMonth = start != null && y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH);
            boolean endMonth = end != null && y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH);
            day.setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
            day.setMaxValue(endMonth ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    public void setDate(Calendar date) {
        Calendar d = date;
        if (builder.startDate != null && d.before(builder.startDate)) d = builder.startDate;
        if (builder.endDate != null && d.after(builder.endDate)) d = builder.endDate;
        if (year != null) {
            year.setMinValue(Math.min(d.get(Calendar.YEAR), builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900));
            year.setMaxValue(Math.max(d.get(Calendar.YEAR), builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100));
            year.setValue(d.get(Calendar.YEAR));
        }
        if (month != null) {
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setValue(d.get(Calendar.MONTH) + 1);
        }
        if (day != null) {
            day.setMinValue(1);
            day.setMaxValue(31);
            day.setValue(d.get(Calendar.DAY_OF_MONTH));
        }
        updateRanges();
        cleared = false;
    }

    /** Puts the wheels back on the builder's date and marks the picker as cleared. */
    public void reset() {
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
        cleared = true;
    }

    public void returnData() {
        if (builder.listener != null) builder.listener.onTimeSelect(current().getTime(), rootView, cleared);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int layoutRes;
        private String[] labels = {"", "", "", "", "", ""};
        private CustomListener customListener;
        private boolean[] type = {true, true, true, false, false, false};
        private int textColorCenter = 0xFF2A2A2A;
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private ViewGroup decorView;
        private int bgColor = 0xFFFFFFFF;
        private int outSideColor;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Labels after the year, month, day, hour, minute and second values. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Divider colour and type, line spacing, outer text colour and centre-only labels are
         *  kept for the caller; NumberPicker draws its own dividers, spacing and side values. */
        public Builder setDividerColor(int dividerColor) {
            // The argument is dropped, as in the next four setters; the library applies divider
            // colour and type, line spacing, outer text colour and centre-only labels to its
            // wheels.
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setOutSideColor(int outSideColor) {
            this.outSideColor = outSideColor;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
