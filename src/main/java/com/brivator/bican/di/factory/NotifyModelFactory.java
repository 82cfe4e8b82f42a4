/*
 * Supplies UpdateAppContract.Model. Each get() asks the provider for an AppUpdateModel, maps it
 * through NotifyModule.provideModel and checks the result is non-null. No value is kept between
 * calls.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.mine.AppUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link NotifyModule#provideModel}.
 */
public final class NotifyModelFactory implements Factory<UpdateAppContract.Model> {
    private final NotifyModule module;
    private final Provider<AppUpdateModel> modelProvider;

    public NotifyModelFactory(NotifyModule module, Provider<AppUpdateModel> modelProvider) {
        // Assertions are normally off at run time, so a null module or provider may slip through
        // and fail with NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpdateAppContract.Model get() {
        // The provider runs on every call, and a null from the module is turned into
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateAppContract.Model> create(NotifyModule module, Provider<AppUpdateModel> modelProvider) {
        return new NotifyModelFactory(module, modelProvider);
    }
}
