/*
 * Fills one row for an ArticleSummaryEntity: the title prefixed with its frequency, the type text
 * on the wenji_bg1 background, the relative send date, the review count and a recommendation
 * marker.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import framework.tools.TextDateUtils;

public class AnthologyChildHolder extends BaseHolder<ArticleSummaryEntity> {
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

    public AnthologyChildHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(ArticleSummaryEntity data, int position) {

        titleTv.setText(TextDateUtils.wrapBookTitle(data.getTitle()));
        typeTv.setText(data.getTypeStr());
        dateTv.setText(TextDateUtils.getRelativeTime(data.getSendDate()));
        // The count gets the literal suffix "人评阅", so 3 becomes "3人评阅".
        reviewTv.setText(data.getAppraiseNumber() + "人评阅");

        // Only an isRecommend value of exactly 1 shows the marker; 0 or any other value hides it.
        suggestionTv.setVisibility(data.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
        typeTv.setBackgroundDrawable(typeTv.getResources().getDrawable(R.drawable.wenji_bg1));

        String number = data.getFrequency();
        // Set after the plain title, so this is the text the row shows. Frequency "2" with title T
        // gives "2:", a tab, then the wrapped T; a null frequency prints as "null" through string
        // concatenation.
        titleTv.setText(number + ":\t" + TextDateUtils.wrapBookTitle(data.getTitle()));
    }

}
