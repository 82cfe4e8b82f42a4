/*
 * Supplies Dagger with the WalletView given at construction and binds the concrete WalletModel to
 * the WalletContract.WalletModel interface, each under ActivityScope.
 */
package com.brivator.bican.di.module.group2;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;
import com.brivator.bican.mvp.model.account.WalletModel;

@Module
public class SettingsModule {

    private WalletContract.WalletView view;

    public SettingsModule(WalletContract.WalletView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WalletContract.WalletView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WalletContract.WalletModel provideModel(WalletModel model){
        return model;
    }
}
