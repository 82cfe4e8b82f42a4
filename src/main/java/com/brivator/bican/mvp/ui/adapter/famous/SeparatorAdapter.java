/*
 * Shows each string in the list as one separator row in item_separator's text view.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.widget.TextView;

import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SeparatorAdapter extends CommonAdapter<String> {
    public SeparatorAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_separator, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String str, int position) {
        TextView separatorTv = holder.getView(R.id.tvSeparator);

        // Concatenation turns a null entry into the text "null" instead of leaving the view empty.
        separatorTv.setText(str + "");
    }
}
