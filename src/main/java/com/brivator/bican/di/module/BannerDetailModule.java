/*
 * Exposes a view fixed at construction, and a BannerDetailModel from the Dagger graph, as
 * BannerDetailContract types, each under ActivityScope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.home.BannerDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and BannerDetailModel as its contract types.
 */
@Module
public class BannerDetailModule {

    private BannerDetailContract.BannerDetailContractView view;

    public BannerDetailModule(BannerDetailContract.BannerDetailContractView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BannerDetailContract.BannerDetailContractView provideView() {
        return view;
    }

    /**
     * Adds no logic: the BannerDetailModel Dagger supplies is returned unchanged as the contract
     * model, so its construction depends on what Dagger can provide for that class.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BannerDetailContract.BannerDetailContractModel provideModel(BannerDetailModel model) {
        return model;
    }
}
