/*
 * Binds a SecondaryContract view passed to the constructor and a HomeFoundModel, exposed as
 * SecondaryContract.SecondaryContractModel, in activity scope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.SecondaryContract;
import com.brivator.bican.mvp.model.home.HomeFoundModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SecondaryModule {

    private SecondaryContract.SecondaryContractView view;

    public SecondaryModule(SecondaryContract.SecondaryContractView view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SecondaryContract.SecondaryContractView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SecondaryContract.SecondaryContractModel provideModel(HomeFoundModel model) {
        return model;
    }

}
