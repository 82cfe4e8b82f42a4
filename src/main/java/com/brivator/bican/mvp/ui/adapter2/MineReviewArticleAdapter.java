/*
 * Shows the user's own ReviewEntity articles through DefaultAdapter. The base inflates the layout
 * below, and a TMineReviewArticleHolder binds each row.
 */
package com.brivator.bican.mvp.ui.adapter2;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.holder.recommend.TMineReviewArticleHolder;

import java.util.List;

/**
 * 我发表的
 */
public class MineReviewArticleAdapter extends DefaultAdapter<ReviewEntity> {

    public MineReviewArticleAdapter(List<ReviewEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // RecommendArticleSelectAdapter shares this layout, so edits to it change both lists.
        return R.layout.layout_t_select_recommend_article_item;
    }

    @Override
    public BaseHolder<ReviewEntity> getHolder(View view, int viewType) {
        return new TMineReviewArticleHolder(view);
    }
}
