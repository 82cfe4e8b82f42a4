/*
 * Shows already recommended RecommendedArticleEntity rows through DefaultAdapter. The base
 * inflates the layout from getLayoutId, and each row is bound by a TRecommendHolder.
 */
package com.brivator.bican.mvp.ui.adapter2;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;
import com.brivator.bican.mvp.ui.holder.recommend.TRecommendHolder;

import java.util.List;

/**
 * 已被推荐的文章
 */

public class RecommendedArticleAdapter extends DefaultAdapter<RecommendedArticleEntity> {
    public RecommendedArticleAdapter(List<RecommendedArticleEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.layout_t_recommend_list_item;
    }

    @Override
    public BaseHolder<RecommendedArticleEntity> getHolder(View view, int viewType) {
        return new TRecommendHolder(view);
    }
}
