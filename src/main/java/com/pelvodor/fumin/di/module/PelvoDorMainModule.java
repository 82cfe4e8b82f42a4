/*
 * Stores a view given at construction and offers it as an ActivityScope Dagger binding, together
 * with an injected AppPresenter exposed as the contract Model.
 */
package com.pelvodor.fumin.di.module;

import com.pelvodor.fumin.mvp.contract.BaseContract;
import com.pelvodor.fumin.mvp.presenter3.AppPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorMainActivityActivity to PelvoDorActivityComponent.
 */
@Module
public class PelvoDorMainModule {
    private BaseContract.View2 view;

    public PelvoDorMainModule(BaseContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BaseContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BaseContract.Model provideModel(AppPresenter model) {
        return model;
    }
}
