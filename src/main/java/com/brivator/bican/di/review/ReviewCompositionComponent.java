package com.brivator.bican.di.review;

import com.brivator.bican.injection.ProfileModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = {ProfileModule.class},
        dependencies = { com.jess.arms.di.component.AppComponent.class})
public interface ReviewCompositionComponent {
    // Fills the activity's injected fields. The builder requires ProfileModule and an AppComponent
    // instance.
    void inject(ReviewCompositionActivity activity);
}
