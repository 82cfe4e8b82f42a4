/*
 * Dagger module for ReportContract, read by NamedDetailModuleViewFactory and
 * NamedDetailModuleModelFactory. The view is set only in the constructor, so the module must be
 * built with it before the component is created.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.ReportContract;
import com.brivator.bican.mvp.model.SettingsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and SettingsModel as its contract types.
 */
@Module
public class NamedDetailModule {

    private ReportContract.View2 view;

    public NamedDetailModule(ReportContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ReportContract.View2 provideView() {
        return view;
    }

    /**
     * The SettingsModel argument is resolved from the graph, and returning it unchanged exposes it
     * under the contract interface.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ReportContract.Model provideModel(SettingsModel model) {
        return model;
    }
}
