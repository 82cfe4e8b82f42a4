/*
 * Exposes a view fixed at construction, and a UserModel from the Dagger graph, as the
 * SettingContract view and model types, each under ActivityScope.
 */
package com.brivator.bican.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.SettingContract;
import com.brivator.bican.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides MineFragment's view and model to DaggerMineComponent.
 */
@Module
public class FeatureFModule {
    private SettingContract.View2 view;

    public FeatureFModule(SettingContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View2 provideView() {
        return view;
    }

    /**
     * Only upcasts the UserModel that Dagger supplies; no object is created here.
     */
    @ActivityScope
    @Provides
    SettingContract.Model provideModel(UserModel model) {
        return model;
    }
}
