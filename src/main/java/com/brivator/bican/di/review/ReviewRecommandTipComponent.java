package com.brivator.bican.di.review;

import com.brivator.bican.injection.CartModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CartModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewRecommandTipComponent {
    /**
     * Fills the activity's injected fields. The builder requires CartModule and an AppComponent
     * instance.
     */
    void inject(ReviewRecommandTipActivity activity);
}
