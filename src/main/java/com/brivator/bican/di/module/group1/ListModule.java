/*
 * Supplies Dagger with the view this module was constructed with, and binds the SubmitModel Dagger
 * builds to the SettingSaveModel contract, each under ActivityScope.
 */
package com.brivator.bican.di.module.group1;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.model.submit.SubmitModel;

@Module
public class ListModule {

    private SettingSaveContract.SettingSaveView view;

    public ListModule(SettingSaveContract.SettingSaveView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingSaveContract.SettingSaveView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingSaveContract.SettingSaveModel provideModel(SubmitModel model){
        return model;
    }
}
