package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.widget.TextView;

import com.brivator.bican.R;
import com.zhy.a.a.a_2;
import com.zhy.a.a.a.c;

import java.util.List;

/**
 * Shows one string per row, used as a section divider between lists.
 */
public class SeparatorAdapter extends a_2<String> {
    public SeparatorAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_separator, datas);
    }

    @Override
    protected void a(c holder, String str, int position) {
        TextView separatorTv = holder.a(R.id.tvSeparator);

        // Appending "" shows a null entry as the text "null".
        separatorTv.setText(str + "");
    }
}
