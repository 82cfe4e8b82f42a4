/*
 * Gives a Dagger component the ResearchHonorListContract.View2 passed to the constructor and an
 * injected ResearchHonorListModel as the contract Model, each captured once per component under
 * ActivityScope.
 */
package com.pelvodor.fumin.di.module.researchhonor;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorListContract;
import com.pelvodor.fumin.mvp.researchhonor.ResearchHonorListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorMineHonorActivity to MineHonorComponent.
 */
@Module
public class MineHonorModule {
    private ResearchHonorListContract.View2 view;

    public MineHonorModule(ResearchHonorListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ResearchHonorListContract.View2 provideView() {
        return view;
    }

    /**
     * Only narrows the injected object's type to the contract interface.
     */
    @ActivityScope
    @Provides
    public ResearchHonorListContract.Model provideModel(ResearchHonorListModel model) {
        return model;
    }
}
