/*
 * Dagger module that returns the FamousAuthContract.View2 given to its constructor and exposes
 * MineModel under FamousAuthContract.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.model.mine.MineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of TPersonalFragment to DaggerTPersonalComponent.
 */
@Module
public class HistoryModule {
    /**
     * Assigned by the constructor only; nothing here rejects null, so a null view would be handed
     * out as is.
     */
    private FamousAuthContract.View2 view;

    public HistoryModule(FamousAuthContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FamousAuthContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public FamousAuthContract.Model provideModel(MineModel model) {
        return model;
    }
}
