package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.h;
import com.jess.arms.base.i;
import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.holder.write.SeparatorHolder;

import java.util.List;

/**
 * Shows String items in item_separator rows through SeparatorHolder, with no binding of its own.
 */
public class SeparatorAdapter extends i<String> {

    public SeparatorAdapter(List<String> infos) {
        super(infos);
    }


    @Override
    public int b(int viewType) {
        return R.layout.item_separator;
    }

    @Override
    public h<String> a(View view, int viewType) {
        return new SeparatorHolder(view);
    }
}
