/*
 * Binds, under the activity scope, the CompositionDetailView passed to the constructor and a
 * CompositionModel as the CompositionDetailContract.CompositionDetailModel, so either can be
 * injected into classes that ask for it.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.CompositionDetailContract;
import com.brivator.bican.mvp.model.review3.CompositionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    /**
     * Stored exactly as passed, null included; provideView returns this reference.
     */
    private CompositionDetailContract.CompositionDetailView view;

    public ProfileModule(CompositionDetailContract.CompositionDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompositionDetailContract.CompositionDetailView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    CompositionDetailContract.CompositionDetailModel providePresenter(CompositionModel model) {
        return model;
    }
}
