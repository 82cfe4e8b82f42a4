/*
 * Adapter that lists invited reviewers who can receive flowers. Each row shows the name with an
 * optional teacher name, the school, a star rating parsed from a good-review string, review and
 * invite counts, gift info and an avatar. The selection checkbox is always hidden. A tap on the
 * select-flower view posts the row position through EventBus via GiftSelectConsumer, and further
 * taps within 300 ms are dropped.
 */
package com.brivator.bican.mvp.ui.adapter.gift;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.ui.holder.gift.DonateGiftHolder;

import framework.tools.TextDateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 显示可以赠送鲜花的点评人列表
 */
public class DonateGiftAdapter extends DefaultAdapter<InvitedReport> {
    public DonateGiftAdapter(List<InvitedReport> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<InvitedReport> getHolder(View v, int viewType) {
        return new DonateGiftHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_donate_gift_list;
    }

    @Override
    public void onBindViewHolder(BaseHolder x, final int position) {
        DonateGiftHolder holder = (DonateGiftHolder) x;
        holder.cbSelected.setVisibility(View.GONE);
        InvitedReport model = mInfos.get(position);
        // The teacher name is added in parentheses only when it is not blank, giving for example
        // "nick(teacher)".
        holder.tvRevierName.setText(model.getNickName() + (TextDateUtils.isBlank(model.getTeacherName()) ? "" : "(" + model.getTeacherName() + ")"));
        holder.tvRevierFrom.setText(model.getSchoolName());
        if (!TextDateUtils.isBlank(model.getGoodReview())) {
            // goodReview must be a numeric string; a value Float.parseFloat cannot read throws
            // NumberFormatException.
            holder.ratingBar.setRating(Float.parseFloat(model.getGoodReview()));
        } else {
            holder.ratingBar.setRating(0f);
        }
        holder.tvRatingMsg.setText("好评率 " + model.getReviewNumber() + "评阅" + " · " + model.getInviteNumber() + "受邀");
        // INVISIBLE rather than GONE keeps the count's space when the amount is negative, so the
        // row layout does not shift.
        holder.tvFlowerCount.setVisibility(model.getAmount() >= 0 ? View.VISIBLE : View.INVISIBLE);

        holder.tvFlowerCount.setText(TextDateUtils.isBlank(model.getGiftInfo()) ? "" : model.getGiftInfo());

        // Without an avatar URL the default head image is set directly, which also replaces any
        // image left from a recycled row.
        if (!TextDateUtils.isBlank(model.getAvatar())) {
            holder.repositoryManager.loadImage(holder.application, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().placeholder(R.mipmap.head_default_man).url(model.getAvatar()).imageView(holder.imgDrugIcon).build());
        } else {
            holder.imgDrugIcon.setImageResource(R.mipmap.head_default_man);
        }
        // throttleFirst passes the first click and drops the rest for 300 ms. The position is
        // fixed at bind time, so it is the one this row had when it was last bound.
        RxView.clicks(holder.tvSelectFlower)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GiftSelectConsumer.of(position));
    }
}
