/*
 * Feeds a screen's BasicContract view and model to Dagger. The view is the constructor's argument,
 * and the model binding returns the FamousCommonModel instance that Dagger passes in.
 */
package com.brivator.bican.di.module.sixth;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.basic.BasicContract;
import com.brivator.bican.mvp.model.famous.common.FamousCommonModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SixthModule {
    private BasicContract.BasicContractView view;

    public SixthModule(BasicContract.BasicContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BasicContract.BasicContractView getView() {
        return view;
    }

    /**
     * Scoped, so one activity-scoped component reuses the first model returned here.
     */
    @ActivityScope
    @Provides
    BasicContract.BasicContractModel providePresenter(FamousCommonModel model) {
        return model;
    }
}
