/*
 * Fills one row for an ArticleSummaryEntity with its wrapped title, type text on the wenji_bg2
 * background, relative send date, review count and a recommendation marker. Each view is rewritten
 * on every call, so a reused row shows none of the previous article's values.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import framework.tools.TextDateUtils;

public class AnthologyHolder extends BaseHolder<ArticleSummaryEntity> {
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.suggestion_tv)
    TextView suggestionTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.review_tv)
    TextView reviewTv;

    public AnthologyHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(ArticleSummaryEntity data, int position) {

        titleTv.setText(TextDateUtils.wrapBookTitle(data.getTitle()));
        typeTv.setText(data.getTypeStr());
        dateTv.setText(TextDateUtils.getRelativeTime(data.getSendDate()));
        // The literal suffix "人评阅" follows the count, so 0 becomes "0人评阅".
        reviewTv.setText(data.getAppraiseNumber() + "人评阅");

        // The marker is visible only when isRecommend equals 1; any other value removes it from
        // the layout.
        suggestionTv.setVisibility(data.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
        typeTv.setBackgroundDrawable(typeTv.getResources().getDrawable(R.drawable.wenji_bg2));
    }

}
