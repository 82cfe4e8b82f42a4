/*
 * Binds, under the activity scope, the ReviewListView passed to the constructor and a
 * ReviewPageModel as the ReviewListContract.ReviewListModel, so both can be injected.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.model.review3.ReviewPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    /**
     * Stored as passed, null included; provideView returns this same reference.
     */
    private ReviewListContract.ReviewListView view;

    public OrderModule(ReviewListContract.ReviewListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewListContract.ReviewListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewListContract.ReviewListModel providePresenter(ReviewPageModel model) {
        return model;
    }
}
