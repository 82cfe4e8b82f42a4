/*
 * Binds a view passed in at construction, and a CommonModel supplied by Dagger, to the
 * EmptyContractY view and model types, each under ActivityScope.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.EmptyContractY;
import com.brivator.bican.mvp.model.mine.CommonModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of UserProtocolActivity to DaggerUserProtocolComponent.
 */
@Module
public class UserProtocolModule {
    private EmptyContractY.View2 view;

    public UserProtocolModule(EmptyContractY.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public EmptyContractY.View2 provideView() {
        return view;
    }

    /**
     * Only upcasts the CommonModel that Dagger supplies to EmptyContractY.Model; no new object is
     * made here.
     */
    @ActivityScope
    @Provides
    public EmptyContractY.Model provideModel(CommonModel model) {
        return model;
    }
}
