/*
 * Lists articles that can be sent to a famous teacher for review. Each row shows a category,
 * title, date, review count and a checkbox. Articles already invited get a disabled, unchecked
 * box. Other articles mirror the entity's checked flag and, when checked, show the wenbi amount.
 * getData and setItemClickListener expose the base adapter's data list and item-click hook to
 * callers.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InviteArticleAdapter extends CommonAdapter<InviteFamousTeacherReviewArticleListEntity> {
    public InviteArticleAdapter(Context context, List<InviteFamousTeacherReviewArticleListEntity> datas) {
        super(context, R.layout.item_invite_famous_teacher_article_list, datas);
    }

    public List<InviteFamousTeacherReviewArticleListEntity> getData() {
        return getDatas();
    }

    public void setItemClickListener(framework.listener.ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(ViewHolder holder, InviteFamousTeacherReviewArticleListEntity inviteEntity, int position) {
        TextView typeTv = null, titleTv = null, timeTv = null, wenbiTv = null, reviewCountTv = null;
        CheckBox checkBox = null;

        typeTv = holder.getView(R.id.type_tv);
        titleTv = holder.getView(R.id.tv_article_title);
        checkBox = holder.getView(R.id.cb_check);
        timeTv = holder.getView(R.id.tv_article_time);
        wenbiTv = holder.getView(R.id.tv_article_wenbi);
        reviewCountTv = holder.getView(R.id.tv_article_review_count);

        // Big type "A" and type "B" show as "A|B".
        typeTv.setText(inviteEntity.getBigTypeName() + "|" + inviteEntity.getTypeName());
        titleTv.setText(inviteEntity.getTitle() + "");
        timeTv.setText(inviteEntity.getSendDate() + "");
        // Invited takes priority over checked, so an invited item shows unchecked with no wenbi
        // line even when isChecked is true.
        if (inviteEntity.isInvited()) {
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            wenbiTv.setVisibility(View.GONE);
        } else {
            checkBox.setEnabled(true);
            if (inviteEntity.isChecked()) {
                checkBox.setChecked(true);
                wenbiTv.setVisibility(View.VISIBLE);
                // For example, a wenbiCount of 5 shows "赠送5文币".
                wenbiTv.setText("赠送" + inviteEntity.getWenbiCount() + "文币");
            } else {
                checkBox.setChecked(false);
                wenbiTv.setVisibility(View.GONE);
            }
        }
        reviewCountTv.setText(inviteEntity.getAppraiseNumber() + "人评阅");
    }
}
