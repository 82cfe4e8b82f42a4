/*
 * Binds, under the activity scope, the ReviewSearchView passed in at construction and a
 * ReviewModel as the ReviewSearchContract.ReviewSearchModel, so both can be injected.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.model.review3.ReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {
    /**
     * Kept exactly as passed, null included; provideView returns this reference.
     */
    private ReviewSearchContract.ReviewSearchView view;

    public ListModule(ReviewSearchContract.ReviewSearchView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewSearchContract.ReviewSearchView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewSearchContract.ReviewSearchModel providePresenter(ReviewModel model) {
        return model;
    }
}
