/*
 * Shows either a school heading or a class entry in the same row layout, chosen by the entity's
 * isTitle flag.
 */
package com.brivator.bican.mvp.ui.holder.class_manage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;

public class TClassListHolder extends BaseHolder<TClassEntity> {
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.class_container)
    View classContainer;
    @BindView(R.id.class_tv)
    TextView classTv;
    public TClassListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TClassEntity data, int position) {
        // Both branches set both visibilities, so when the same holder is bound again with the
        // other kind of entity, only one of the two views stays visible.
        if(data.isTitle()){
            classContainer.setVisibility(View.GONE);
            schoolTv.setVisibility(View.VISIBLE);
            schoolTv.setText(data.getSchoolName());
        }else {
            schoolTv.setVisibility(View.GONE);
            classContainer.setVisibility(View.VISIBLE);
            classTv.setText(data.getClassName());
        }
    }
}
