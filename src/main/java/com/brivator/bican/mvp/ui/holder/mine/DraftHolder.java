/*
 * Binds one draft-article summary row. setData writes the wrapped title, send date and type text
 * into views that the companion binding class assigns, then sets the selection checkbox's
 * visibility and checked state from the entity's flags.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import framework.tools.TextDateUtils;

public class DraftHolder extends BaseHolder<ArticleSummaryEntity> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    public DraftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ArticleSummaryEntity data, int position) {
        titleTv.setText(TextDateUtils.wrapBookTitle(data.getTitle()));
        dateTv.setText(data.getSendDate());
        typeTv.setText(data.getTypeStr());
        // The checkbox is disabled, so a tap cannot toggle it. Its checked state follows only
        // data.isSelected(), so selection must be changed on the entity and the row rebound.
        cbSelect.setEnabled(false);
        if (data.isShowCheckBox()) {
            cbSelect.setVisibility(View.VISIBLE);
        } else {
            cbSelect.setVisibility(View.GONE);
        }

        // Both branches set the state explicitly because holders are reused: a row recycled from a
        // selected item would otherwise stay checked.
        if (data.isSelected()) {
            cbSelect.setChecked(true);
        } else {
            cbSelect.setChecked(false);
        }
    }
}
