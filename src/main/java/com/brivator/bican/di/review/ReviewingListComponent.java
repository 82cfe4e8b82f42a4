package com.brivator.bican.di.review;

import com.brivator.bican.injection.ListModule;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ListModule.class, dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface ReviewingListComponent {
    // Fills the fragment's injected fields. The builder requires ListModule and an AppComponent
    // instance.
    void inject(ReviewingListFragment reviewingListFragment);
}
