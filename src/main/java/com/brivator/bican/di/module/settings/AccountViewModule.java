/*
 * Puts one EmptyWordView, passed in by the module's creator, and a component-supplied
 * WordDetailModel into an activity-scoped Dagger graph under the EmptyWordContract types.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.model.wordcollection.WordDetailModel;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and WordDetailModel as its contract types.
 */
@Module
public class AccountViewModule {

    private EmptyWordContract.EmptyWordView view;

    public AccountViewModule(EmptyWordContract.EmptyWordView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    EmptyWordContract.EmptyWordView provideView() {
        return view;
    }

    /**
     * Only widens the type: callers asking for EmptyWordModel get the same WordDetailModel object
     * the component supplied.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    EmptyWordContract.EmptyWordModel provideModel(WordDetailModel model) {
        return model;
    }
}
