/*
 * Activity-scoped Dagger component that injects TSelectRecommedArticleActivity, drawing bindings
 * from TagModule and from the AppComponent passed in as a dependency.
 */
package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.TagModule;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommedArticleActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = TagModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectRecommendArticleComponent {
    void inject(TSelectRecommedArticleActivity activity);
}
