/*
 * Declares an activity-scoped Dagger injector for ReviewBeautifulEssayActivity, combining
 * DetailModule bindings with objects the AppComponent exposes; inject() fills the activity's
 * injected members.
 */
package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.DetailModule;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.ReviewBeautifulEssayActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewEssayComponent {
    void inject(ReviewBeautifulEssayActivity activity);
}
