/*
 * Binds a BlankContract.View2 supplied at construction and a CommonModel, exposed as
 * BlankContract.Model, as activity-scoped bindings.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.BlankContract;
import com.brivator.bican.mvp.model.CommonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    /**
     * Assigned once in the constructor and read only by provideView.
     */
    private BlankContract.View2 view;

    public SettingsModule(BlankContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BlankContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BlankContract.Model provideModel(CommonModel model) {
        return model;
    }
}
