/*
 * Binds a CompositionContract.View2 passed to the constructor and a CompositionModel, exposed as
 * CompositionContract.Model, in activity scope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.CompositionContract;
import com.brivator.bican.mvp.model.CompositionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    private CompositionContract.View2 view;

    public ProfileModule(CompositionContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CompositionContract.View2 provideView() {
        return view;
    }

    /**
     * Hands back the graph-supplied CompositionModel unchanged, typed as the contract's model
     * interface.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CompositionContract.Model provideModel(CompositionModel model) {
        return model;
    }
}
