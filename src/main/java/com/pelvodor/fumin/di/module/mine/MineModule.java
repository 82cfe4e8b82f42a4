/*
 * Offers a view passed in at construction, and an injected BlankModel typed as
 * CommonBaseContract.Model, as ActivityScope Dagger bindings.
 */
package com.pelvodor.fumin.di.module.mine;

import com.pelvodor.fumin.mvp.contract.common.CommonBaseContract;
import com.pelvodor.fumin.mvp.blank.BlankModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorMineFragment to MineComponent.
 */
@Module
public class MineModule {
    private CommonBaseContract.View2 view;

    public MineModule(CommonBaseContract.View2 view) {
        this.view = view;
    }

    /**
     * Under ActivityScope, Dagger caches the result once per scoped component; this method itself
     * just returns the stored field.
     */
    @ActivityScope
    @Provides
    public CommonBaseContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CommonBaseContract.Model provideModel(BlankModel model) {
        return model;
    }
}
