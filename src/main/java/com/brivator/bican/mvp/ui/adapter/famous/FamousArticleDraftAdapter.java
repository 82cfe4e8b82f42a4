/*
 * Shows a teacher's draft articles as rows with a title, a send date and a selection checkbox. The
 * checkbox's visibility and checked state are taken from the entity's showCheckBox and selected
 * flags.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FamousArticleDraftAdapter extends CommonAdapter<FamousArticleListEntity> {
    public FamousArticleDraftAdapter(Context context, List<FamousArticleListEntity> datas) {
        super(context, R.layout.item_teacher_article_draft, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FamousArticleListEntity famousArticleListEntity, int position) {
        TextView titleTv = holder.getView(R.id.title_tv);
        TextView dateTv = holder.getView(R.id.date_tv);
        CheckBox checkBox = holder.getView(R.id.cb_select);

        titleTv.setText(famousArticleListEntity.getTitle() + "");
        dateTv.setText(famousArticleListEntity.getSendDate() + "");
        // The disabled checkbox only displays state. Changing a selection means updating the
        // entity flags and rebinding the row.
        checkBox.setEnabled(false);
        if (famousArticleListEntity.isShowCheckBox()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // Both branches set the checked state explicitly so that a recycled row never keeps the
        // previous item's check.
        if (famousArticleListEntity.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
