/*
 * Lets a Dagger component get a UserInfoContract.Model. get() fetches a UserInfoModel2 from the
 * injected provider and passes it through AuthInfoModule.provideModel, which returns the same
 * object as the interface type.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AuthInfoModule#provideModel}.
 */
public final class AuthInfoModuleModelFactory implements Factory<UserInfoContract.Model> {
    private final AuthInfoModule module;
    private final Provider<UserInfoModel2> modelProvider;

    public AuthInfoModuleModelFactory(AuthInfoModule module, Provider<UserInfoModel2> modelProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        // Nothing is cached: each call asks the provider again, then the module. A null from the
        // module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoContract.Model> create(AuthInfoModule module, Provider<UserInfoModel2> modelProvider) {
        return new AuthInfoModuleModelFactory(module, modelProvider);
    }
}
