package com.brivator.bican.di.review;

import com.brivator.bican.injection.SearchModule;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReviewListComponent {
    /**
     * Fills the activity's injected fields. It needs SearchModule and an AppComponent instance.
     */
    void inject(ReviewListActivity activity);
}
