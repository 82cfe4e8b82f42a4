/*
 * Exposes a constructor-supplied IndexContract view and an injected IndexModel as the contract's
 * View2 and Model bindings under ActivityScope.
 */
package com.pelvodor.fumin.di.module.index;

import com.pelvodor.fumin.mvp.contract.index.IndexContract;
import com.pelvodor.fumin.mvp.index.IndexModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorIndexFragment to PelvoDorIndexComponent.
 */
@Module
public class PelvoDorIndexModule {
    private IndexContract.View2 view;

    public PelvoDorIndexModule(IndexContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IndexContract.View2 provideView() {
        return view;
    }

    /**
     * Returns the injected IndexModel unchanged, typed as IndexContract.Model.
     */
    @ActivityScope
    @Provides
    public IndexContract.Model provideModel(IndexModel model) {
        return model;
    }
}
