/*
 * Supplies Dagger with the GiftConvertView given to the constructor and binds the injected
 * GiftModel as the GiftConvertModel contract, each under ActivityScope.
 */
package com.brivator.bican.di.module.group2;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;
import com.brivator.bican.mvp.model.account.GiftModel;

@Module
public class DetailModule {

    private GiftConvertContract.GiftConvertView view;

    public DetailModule(GiftConvertContract.GiftConvertView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GiftConvertContract.GiftConvertView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GiftConvertContract.GiftConvertModel provideModel(GiftModel model){
        return model;
    }

}
