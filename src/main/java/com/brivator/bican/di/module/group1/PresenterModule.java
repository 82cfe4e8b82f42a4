/*
 * Supplies Dagger with the SettingView passed to the constructor and binds the injected
 * CommonModel to the SettingModel contract, each under ActivityScope.
 */
package com.brivator.bican.di.module.group1;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;
import com.brivator.bican.mvp.model.submit.CommonModel;

@Module
public class PresenterModule {

    private SettingContract.SettingView view;

    /**
     * The view should be non-null: ProvideViewFactory.get passes it through checkNotNull and
     * throws NullPointerException otherwise.
     */
    public PresenterModule(SettingContract.SettingView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingContract.SettingView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingContract.SettingModel provideModel(CommonModel model){
        return model;
    }
}
