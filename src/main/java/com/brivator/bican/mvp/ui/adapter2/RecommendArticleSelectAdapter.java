/*
 * Shows RecommendArticleEntity rows for choosing an article to recommend through DefaultAdapter.
 * The base inflates the layout from getLayoutId, and a TSelectRecommendArticleHolder binds each
 * row.
 */
package com.brivator.bican.mvp.ui.adapter2;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;
import com.brivator.bican.mvp.ui.holder.recommend.TSelectRecommendArticleHolder;

import java.util.List;

/**
 * 推荐文章选择
 */

public class RecommendArticleSelectAdapter extends DefaultAdapter<RecommendArticleEntity> {
    public RecommendArticleSelectAdapter(List<RecommendArticleEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This is the same layout MineReviewArticleAdapter uses, so the holders must agree on its
        // view ids.
        return R.layout.layout_t_select_recommend_article_item;
    }

    @Override
    public BaseHolder<RecommendArticleEntity> getHolder(View view, int viewType) {
        return new TSelectRecommendArticleHolder(view);
    }
}
