/*
 * Shows one class choice in a selection list by writing the class name into its single label.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.ClassEntity;

public class TRecommendSelectHolder extends BaseHolder<ClassEntity> {
    @BindView(R.id.label_tv) TextView labelTv;

    public TRecommendSelectHolder(View view) {super(view);}

    @Override
    public void setData(ClassEntity clazz, int position) {
        labelTv.setText(clazz.getClassName());
    }
}
