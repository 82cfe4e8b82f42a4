/*
 * Supplies Dagger with the RechargeView given at construction and binds the injected UserInfoModel
 * as the RechargeModel contract, each under ActivityScope.
 */
package com.brivator.bican.di.module.group2;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.account.UserInfoModel;

@Module
public class ProfileModule {

    private RechargeContract.RechargeView view;

    public ProfileModule(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RechargeContract.RechargeView provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RechargeContract.RechargeModel provideModel(UserInfoModel model){
        return model;
    }
}
