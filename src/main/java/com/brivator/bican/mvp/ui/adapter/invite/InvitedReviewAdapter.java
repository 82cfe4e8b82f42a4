/*
 * Binds one reviewer row per InvitedReport using InvitedReportHolder views and the
 * item_invited_histiory layout. Each bind fills the name, school, star rating, review counts,
 * checkbox state and avatar. It then subscribes a throttled click stream on the checkbox, which
 * hands this adapter, the holder and the bound position to SelectInvitedReviewConsumer; that
 * consumer posts add or remove events on the EventBus. The checked flag is read from the
 * InvitedReport itself, so a row's state follows its item as views are recycled.
 */
package com.brivator.bican.mvp.ui.adapter.invite;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.ui.holder.invite.InvitedReportHolder;

import framework.tools.TextDateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InvitedReviewAdapter extends DefaultAdapter<InvitedReport> {

    /**
     * The list is handed to DefaultAdapter, and each bind reads its row from it as mInfos.
     */
    public InvitedReviewAdapter(List<InvitedReport> mInfos) {
        super(mInfos);
    }

    /**
     * 创建 ViewHolder
     *
     * @param itemView
     * @param viewType
     * @return
     */
    @Override
    public BaseHolder<InvitedReport> getHolder(View itemView, int viewType) {
        // Every row gets the same holder class; viewType is not consulted.
        return new InvitedReportHolder(itemView);
    }

    /**
     * 填充Item布局
     * @param viewType
     * @return
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invited_histiory;
    }

    /**
     * 相当于BaseAdapter#getView
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Every field is set again on each call because holders are recycled. The click
        // subscription made at the end captures this position.
        final InvitedReportHolder h = (InvitedReportHolder) holder;
        InvitedReport mIntitedReviewInfo = mInfos.get(position);
        // An empty nickname shows a fixed placeholder name. Role type 2 appends the teacher name
        // in parentheses when that name is not blank, so nickname "Li" with teacher "Wang" gives
        // "Li(Wang)". Any other role shows the nickname alone. getRoleType must parse as an int,
        // or Integer.parseInt throws.
        if (!mIntitedReviewInfo.getNickName().isEmpty()) {
            if (Integer.parseInt(mIntitedReviewInfo.getRoleType()) == 2) {
                h.tvRevierName.setText(mIntitedReviewInfo.getNickName() + (!TextDateUtils.isBlank(mIntitedReviewInfo.getTeacherName()) ? "(" + mIntitedReviewInfo.getTeacherName() + ")" : ""));
            } else {
                h.tvRevierName.setText(mIntitedReviewInfo.getNickName());
            }

        } else {
            h.tvRevierName.setText("佚名");
        }
        h.tvRevierFrom.setText(mIntitedReviewInfo.getSchoolName());
        // The progress drawable is cast to LayerDrawable, so a drawable of another kind would fail
        // here. Its third layer (index 2) is tinted main_yello with SRC_ATOP, which keeps the
        // layer's shape and replaces its colour.
        LayerDrawable stars = (LayerDrawable) h.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(h.application, R.color.main_yello), PorterDuff.Mode.SRC_ATOP);
        // A blank value resets the rating bar to zero. Any other value must parse as a float.
        if (!TextDateUtils.isBlank(mIntitedReviewInfo.getGoodReview())) {
            h.ratingBar.setRating(Float.parseFloat(mIntitedReviewInfo.getGoodReview()));
        } else {
            h.ratingBar.setRating(0f);
        }
        // Review count and invite count are joined into one line between fixed labels, review
        // count first.
        h.tvRatingMsg.setText("好评率 " + mIntitedReviewInfo.getReviewNumber() + "评阅 · " + mIntitedReviewInfo.getInviteNumber() + "受邀");

        timber.log.Timber.e("isCheck = " + mInfos.get(position).isChecked());
        // Set on every bind so a recycled row shows its own item's flag rather than the previous
        // row's.
        h.cbSelected.setChecked(mInfos.get(position).isChecked());


        //头像
        if (!TextDateUtils.isBlank(mIntitedReviewInfo.getAvatar())) {
            h.repositoryManager.loadImage(h.application, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().placeholder(R.mipmap.head_default_man).url(mIntitedReviewInfo.getAvatar()).imageView(h.imgDrugIcon).build());
        } else {
            h.imgDrugIcon.setImageResource(R.mipmap.head_default_man);
        }

        //点击事件
        RxView.clicks(h.cbSelected).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(SelectInvitedReviewConsumer.create(InvitedReviewAdapter.this, h, position));
    }
}
