/*
 * Binds, under the activity scope, the SubmitView given to the constructor and a ConclusionModel
 * as the SubmitContract.SubmitModel for injection.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.SubmitContract;
import com.brivator.bican.mvp.model.review3.ConclusionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PageModule {
    /**
     * Kept as given, null included; provideView hands back this reference.
     */
    private SubmitContract.SubmitView view;

    public PageModule(SubmitContract.SubmitView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitContract.SubmitView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SubmitContract.SubmitModel providePresenter(ConclusionModel model) {
        return model;
    }
}
