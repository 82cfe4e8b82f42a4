/*
 * Shows a list of strings with the item_separator layout. The adapter only picks the layout and
 * the holder, leaving each row's drawing to SeparatorHolder and the DefaultAdapter base.
 */
package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.holder.write.SeparatorHolder;

import java.util.List;

public class SeparatorAdapter extends DefaultAdapter<String> {

    public SeparatorAdapter(List<String> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_separator;
    }

    @Override
    public BaseHolder<String> getHolder(View view, int viewType) {
        return new SeparatorHolder(view);
    }
}
