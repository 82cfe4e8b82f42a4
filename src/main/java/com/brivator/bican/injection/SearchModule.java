/*
 * Binds, under the activity scope, the PlaceholderView given to the constructor and a
 * DraftBoxModel as the PlaceholderContract.PlaceholderModel, so both can be injected.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.model.review3.DraftBoxModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    /**
     * Kept as passed, null included; provideView returns this same reference.
     */
    private PlaceholderContract.PlaceholderView view;

    public SearchModule(PlaceholderContract.PlaceholderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlaceholderContract.PlaceholderView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PlaceholderContract.PlaceholderModel providePresenter(DraftBoxModel model) {
        return model;
    }
}
