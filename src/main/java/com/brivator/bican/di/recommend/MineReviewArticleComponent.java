package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.SpecModule;
import com.brivator.bican.mvp.ui.activity.recommend.TMineReviewArticleRecommendActivity;

@com.jess.arms.a.c.a_2
@dagger.Component(modules = SpecModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MineReviewArticleComponent {
    /**
     * Fills the injectable members of the given TMineReviewArticleRecommendActivity instance.
     */
    void inject(TMineReviewArticleRecommendActivity activity);
}
