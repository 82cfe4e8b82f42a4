/*
 * Exposes a view fixed at construction, and a HomeNoticeModel from the Dagger graph, as the
 * TertiaryContract view and model types, each under ActivityScope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.TertiaryContract;
import com.brivator.bican.mvp.model.home.HomeNoticeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and HomeNoticeModel as its contract types.
 */
@Module
public class FeatureDModule {

    private TertiaryContract.TertiaryContractView view;

    public FeatureDModule(TertiaryContract.TertiaryContractView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TertiaryContract.TertiaryContractView provideView() {
        return view;
    }

    /**
     * Returns the injected HomeNoticeModel unchanged; this method only fixes which class backs
     * TertiaryContractModel.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TertiaryContract.TertiaryContractModel provideModel(HomeNoticeModel model) {
        return model;
    }
}
