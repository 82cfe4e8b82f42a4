/*
 * Supplies UserCheckContract.Model. Each get() pulls a UserInfoModel from the provider, passes it
 * through CouponModule.provideModel and refuses a null result. The factory keeps no instance
 * between calls.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CouponModule#provideModel}.
 */
public final class CouponModelFactory implements Factory<UserCheckContract.Model> {
    private final CouponModule module;
    private final Provider<UserInfoModel> modelProvider;

    public CouponModelFactory(CouponModule module, Provider<UserInfoModel> modelProvider) {
        // These asserts do nothing unless assertions are enabled, so null arguments may be stored
        // and only fail in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCheckContract.Model get() {
        // The provider is queried anew on each call, and a null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserCheckContract.Model> create(CouponModule module, Provider<UserInfoModel> modelProvider) {
        return new CouponModelFactory(module, modelProvider);
    }
}
