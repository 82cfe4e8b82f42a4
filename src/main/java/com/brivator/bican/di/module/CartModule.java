/*
 * Keeps one FoundContract view supplied by whoever builds the module and offers it, along with
 * HomeModel exposed as the FoundContract model, as activity-scoped Dagger bindings.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.FoundContract;
import com.brivator.bican.mvp.model.home.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {

    /**
     * Set only in the constructor and never reassigned, so provideView returns exactly the
     * reference that was passed in, null included.
     */
    private FoundContract.FoundContractView view;

    public CartModule(FoundContract.FoundContractView view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FoundContract.FoundContractView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FoundContract.FoundContractModel provideModel(HomeModel model) {
        return model;
    }

}
