/*
 * Exposes a ResearchHonorContract.View2 received at construction and an injected
 * ResearchHonorModel, typed as the contract Model, as ActivityScope bindings for one Dagger
 * component.
 */
package com.pelvodor.fumin.di.module.researchhonor;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorContract;
import com.pelvodor.fumin.mvp.researchhonor.ResearchHonorModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorHonorListActivity to HonorListComponent.
 */
@Module
public class HonorListModule {
    /**
     * Assigned once; the null check happens in Dagger when the view is requested.
     */
    private ResearchHonorContract.View2 view;

    public HonorListModule(ResearchHonorContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ResearchHonorContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ResearchHonorContract.Model provideModel(ResearchHonorModel model) {
        return model;
    }
}
