// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): one wheel over a
// list of items (shown by toString); returnData() reports the picked index. A tap outside the
// panel dismisses it.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;

    private OptionsPickerView(Builder b) {
        super(b.context);
        listener = b.listener;
        initViews(b.layoutRes, b.customListener, null, 0xFFFFFFFF, b.outSideColor, false, 1);
        rootView.setOnClickListener(v -> dismiss());
    }

    public void setPicker(List<T> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        wheels.get(0).setDisplayedValues(null);
        wheels.get(0).setMinValue(0);
        wheels.get(0).setMaxValue(names.length - 1);
        wheels.get(0).setDisplayedValues(names);
        wheels.get(0).setValue(0);
    }

    public void returnData() {
        // The second and third options are always 0 in this stub; the library can show up to three
        // linked wheels and reports each one's pick.
        if (listener != null) listener.onOptionsSelect(wheels.get(0).getValue(), 0, 0, rootView);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int outSideColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setOutSideColor(int outSideColor) {
            this.outSideColor = outSideColor;
            return this;
        }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
