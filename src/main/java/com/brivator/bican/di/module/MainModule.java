/*
 * Exposes a view fixed at construction, and an AppUpdateModel from the Dagger graph, as the
 * UpdateContract view and model types, each under ActivityScope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.AppUpdateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private UpdateContract.View2 view;

    public MainModule(UpdateContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UpdateContract.View2 provideView() {
        return view;
    }

    /**
     * Only upcasts the injected AppUpdateModel.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UpdateContract.Model provideModel(AppUpdateModel model) {
        return model;
    }
}
