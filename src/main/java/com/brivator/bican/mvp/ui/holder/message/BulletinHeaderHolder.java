/*
 * Shows a BulletinEntity's publish time in the row's single date label, formatted by
 * TextDateUtils.formatTimeOrDate; no other part of the entity is displayed.
 */
package com.brivator.bican.mvp.ui.holder.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import framework.tools.TextDateUtils;

public class BulletinHeaderHolder extends BaseHolder<BulletinEntity> {
    @BindView(R.id.date_tv)
    TextView dateTv;

    public BulletinHeaderHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(BulletinEntity data, int position) {

        dateTv.setText(TextDateUtils.formatTimeOrDate(data.getPubTime()));

    }

}
