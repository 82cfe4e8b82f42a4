/*
 * Lets a Dagger component get an AccountContract.Model. get() fetches a UserLoginModel from the
 * injected provider and passes it through EditPhoneModule.provideModel, which returns that same
 * object.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.model.mine.UserLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link EditPhoneModule#provideModel}.
 */
public final class EditPhoneModuleModelFactory implements Factory<AccountContract.Model> {
    private final EditPhoneModule module;
    private final Provider<UserLoginModel> modelProvider;

    public EditPhoneModuleModelFactory(EditPhoneModule module, Provider<UserLoginModel> modelProvider) {
        // Checked only when assertions are enabled. Otherwise a null argument is stored and fails
        // with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountContract.Model get() {
        // Nothing is cached: each call asks the provider and then the module. A null result throws
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountContract.Model> create(EditPhoneModule module, Provider<UserLoginModel> modelProvider) {
        return new EditPhoneModuleModelFactory(module, modelProvider);
    }
}
