/*
 * Activity-scoped Dagger component that injects TMineReviewArticleRecommendActivity, using
 * bindings from SpecModule and those exposed by the app-wide AppComponent.
 */
package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.SpecModule;
import com.brivator.bican.mvp.ui.activity.recommend.TMineReviewArticleRecommendActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = SpecModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MineReviewArticleComponent {
    void inject(TMineReviewArticleRecommendActivity activity);
}
