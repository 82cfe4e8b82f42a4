/*
 * Binds a FreeWriteContract view given at construction and a SettingsModel, exposed as
 * FreeWriteContract.FreeWriteContractModel, as activity-scoped Dagger bindings.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteContract;
import com.brivator.bican.mvp.model.freewrite.SettingsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private FreeWriteContract.FreeWriteContractView view;

    public SearchModule(FreeWriteContract.FreeWriteContractView view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FreeWriteContract.FreeWriteContractView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FreeWriteContract.FreeWriteContractModel provideModel(SettingsModel model) {
        return model;
    }
}
