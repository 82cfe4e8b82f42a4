package com.brivator.bican.di.review;

import com.brivator.bican.injection.OrderModule;
import com.brivator.bican.mvp.ui.fragment.review.ReviewMineListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = OrderModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewMineListComponent {
    /**
     * Fills the fragment's injected fields. The builder requires OrderModule and an AppComponent
     * instance.
     */
    void inject(ReviewMineListFragment reviewMineListFragment);
}
