/*
 * Shows ClassEntity rows for grade or class selection through DefaultAdapter. The base inflates
 * the layout from getLayoutId, and each view is bound by a TRecommendSelectHolder.
 */
package com.brivator.bican.mvp.ui.adapter2;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.ui.holder.recommend.TRecommendSelectHolder;

import java.util.List;

/**
 * 选择年级或则班级
 */

public class ClassSelectAdapter extends DefaultAdapter<ClassEntity> {
    public ClassSelectAdapter(List<ClassEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // StudentSelectAdapter uses this same layout, so changing it affects both selection lists.
        return R.layout.layout_range_select_item;
    }

    @Override
    public BaseHolder<ClassEntity> getHolder(View view, int viewType) {
        return new TRecommendSelectHolder(view);
    }
}
