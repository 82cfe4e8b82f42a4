/*
 * Binds, under the activity scope, the ReviewPageView passed in at construction and a
 * ReviewListModel as the ReviewPageContract.ReviewPageModel, so both can be injected.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.ReviewPageContract;
import com.brivator.bican.mvp.model.review3.ReviewListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    /**
     * Held as given, null included; provideView returns this reference unchanged.
     */
    private ReviewPageContract.ReviewPageView view;

    public SettingsModule(ReviewPageContract.ReviewPageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewPageContract.ReviewPageView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewPageContract.ReviewPageModel providePresenter(ReviewListModel model) {
        return model;
    }
}
