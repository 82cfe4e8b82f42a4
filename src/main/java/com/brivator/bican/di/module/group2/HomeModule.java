/*
 * Supplies Dagger with the WxPayView passed in at construction and binds the injected PayModel to
 * the WxPayModel contract, each under ActivityScope.
 */
package com.brivator.bican.di.module.group2;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;
import com.brivator.bican.mvp.model.account.PayModel;

@Module
public class HomeModule {

    private WxPayContract.WxPayView view;

    public HomeModule(WxPayContract.WxPayView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WxPayContract.WxPayView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WxPayContract.WxPayModel provideModel(PayModel model){
        return model;
    }
}
