/*
 * Produces AvatarUploadContract.Model on demand by pulling a UserProfileModel from its provider
 * and passing it through UserAccountModule.provideModel, which returns it unchanged. The module
 * and provider are fixed at construction, nothing is cached, and create is a static shorthand for
 * the constructor.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.model.mine.UserProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserAccountModule#provideModel}.
 */
public final class UserAccountModuleModelFactory implements Factory<AvatarUploadContract.Model> {
    private final UserAccountModule module;
    private final Provider<UserProfileModel> modelProvider;

    public UserAccountModuleModelFactory(UserAccountModule module, Provider<UserProfileModel> modelProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument surfaces later, as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AvatarUploadContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AvatarUploadContract.Model> create(UserAccountModule module, Provider<UserProfileModel> modelProvider) {
        return new UserAccountModuleModelFactory(module, modelProvider);
    }
}
