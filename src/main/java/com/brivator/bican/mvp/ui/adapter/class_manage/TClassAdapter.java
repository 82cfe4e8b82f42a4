/*
 * Shows a list of TClassEntity rows: the base adapter gets one item layout from getLayoutId and a
 * TClassListHolder from getHolder, and that holder fills in each row's fields.
 */
package com.brivator.bican.mvp.ui.adapter.class_manage;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;
import com.brivator.bican.mvp.ui.holder.class_manage.TClassListHolder;

import java.util.List;

public class TClassAdapter extends DefaultAdapter<TClassEntity> {

    public TClassAdapter(List<TClassEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TClassEntity> getHolder(View v, int viewType) {
        return new TClassListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_t_class_item;
    }
}
