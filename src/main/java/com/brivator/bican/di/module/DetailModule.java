/*
 * Binds a FreeWriteCategory view passed in at construction and a FreeWriteCategoryModel, exposed
 * as the contract's model type, for an activity-scoped Dagger component.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteCategoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    private FreeWriteCategoryContract.FreeWriteCategoryContractView view;

    public DetailModule(FreeWriteCategoryContract.FreeWriteCategoryContractView view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FreeWriteCategoryContract.FreeWriteCategoryContractView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FreeWriteCategoryContract.FreeWriteCategoryContractModel provideModel(FreeWriteCategoryModel model) {
        return model;
    }
}
