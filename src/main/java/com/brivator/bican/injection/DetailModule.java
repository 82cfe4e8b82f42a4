/*
 * Binds, under the activity scope, the ComposeView given to the constructor and an OpinionModel as
 * the ComposeContract.ComposeModel for injection.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.model.review3.OpinionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    /**
     * Stored as given, null included; provideView hands back this same reference.
     */
    private ComposeContract.ComposeView view;

    public DetailModule(ComposeContract.ComposeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComposeContract.ComposeView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ComposeContract.ComposeModel providePresenter(OpinionModel model) {
        return model;
    }
}
