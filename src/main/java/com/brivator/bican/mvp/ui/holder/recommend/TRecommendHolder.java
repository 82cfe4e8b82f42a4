/*
 * Fills one recommended-article row with the member nickname, type text, recommend date and title
 * in 《》. setData only writes text to four views and keeps no state between binds.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;

import framework.tools.TextDateUtils;

public class TRecommendHolder extends BaseHolder<RecommendedArticleEntity> {
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.time_tv) TextView timeTv;
    @BindView(R.id.title_tv) TextView titleTv;

    public TRecommendHolder(View view) {super(view);}

    @Override
    public void setData(RecommendedArticleEntity recommend, int position) {
        nameTv.setText(recommend.getMemberNickname());
        typeTv.setText(recommend.getTypeStr());
        // The date is reformatted to the yyyy-MM-dd pattern by TextDateUtils, then a tab and 推荐
        // are appended, so the view shows the formatted day, a tab, then that word.
        timeTv.setText(TextDateUtils.reformatDate(recommend.getRecommendDate(), "yyyy-MM-dd") + "\t推荐");
        titleTv.setText("《" + recommend.getArticleTitle() + "》");
    }
}
