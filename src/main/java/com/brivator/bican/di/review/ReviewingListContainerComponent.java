package com.brivator.bican.di.review;

import com.brivator.bican.injection.UserModule;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListContainerFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UserModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewingListContainerComponent {
    /**
     * Fills the fragment's injected fields. The builder requires UserModule and an AppComponent
     * instance.
     */
    void inject(ReviewingListContainerFragment reviewingFragment);
}
