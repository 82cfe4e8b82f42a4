/*
 * Binds a WriteDetailContract.View2 supplied at construction and a FreeWriteModel, exposed as
 * WriteDetailContract.Model, as activity-scoped bindings.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private WriteDetailContract.View2 view;

    public RegisterModule(WriteDetailContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WriteDetailContract.View2 provideView() {
        return view;
    }

    /**
     * Requests a FreeWriteModel from the graph and returns it unchanged as
     * WriteDetailContract.Model. This compiles only because FreeWriteModel is assignable to that
     * interface.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WriteDetailContract.Model provideModel(FreeWriteModel model) {
        return model;
    }
}
