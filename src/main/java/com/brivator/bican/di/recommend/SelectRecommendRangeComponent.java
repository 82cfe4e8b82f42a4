/*
 * Activity-scoped Dagger component that injects TSelectRecommendRangeActivity, with bindings from
 * ShareModule and from the AppComponent it takes as a dependency.
 */
package com.brivator.bican.di.recommend;

import com.brivator.bican.di.module.contract.ShareModule;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommendRangeActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ShareModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectRecommendRangeComponent {
    void inject(TSelectRecommendRangeActivity activity);
}
