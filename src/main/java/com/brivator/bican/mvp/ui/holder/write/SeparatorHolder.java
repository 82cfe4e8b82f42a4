/*
 * Binds a plain string item to a single separator text view, and setData shows the string exactly
 * as the adapter passes it.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;

public class SeparatorHolder extends BaseHolder<String> {
    @BindView(R.id.tvSeparator)
    TextView tvSeparator;

    public SeparatorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        tvSeparator.setText(data);
    }
}
