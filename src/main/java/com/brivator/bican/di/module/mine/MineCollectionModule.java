/*
 * Binds a SettingsContract view passed in by the caller, and a component-supplied SettingsModel
 * exposed as the contract's Model, into an activity-scoped component.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of MineCollectionActivity to DaggerMineCollectionComponent.
 */
@Module
public class MineCollectionModule {
    private SettingsContract.View view;

    public MineCollectionModule(SettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettingsContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SettingsContract.Model provideModel(SettingsModel model) {
        return model;
    }
}
