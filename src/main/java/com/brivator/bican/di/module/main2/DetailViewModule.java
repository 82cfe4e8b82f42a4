package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.invite.FreeWriteModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the theme choice view given at construction and binds the model interface to FreeWriteModel.
 */
@Module
public class DetailViewModule {
    private FreeWriteCategoryContract.View2 view;

    public DetailViewModule(FreeWriteCategoryContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public FreeWriteCategoryContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public FreeWriteCategoryContract.Model provideModel(FreeWriteModel model) {
        return model;
    }
}
