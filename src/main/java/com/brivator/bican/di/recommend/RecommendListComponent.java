/*
 * Activity-scoped Dagger component that fills TRecommendListActivity's injected members from
 * ReviewModule and from the AppComponent it depends on.
 */
package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.ReviewModule;
import com.brivator.bican.mvp.ui.activity.recommend.TRecommendListActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ReviewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RecommendListComponent {
    void inject(TRecommendListActivity activity);
}
