/*
 * Produces an AccountSecurityContract.Model for a Dagger component. get() pulls a UserAccountModel
 * from the injected provider and routes it through EditPenNameModule.provideModel, which returns
 * the same object under the interface type.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.mine.UserAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link EditPenNameModule#provideModel}.
 */
public final class EditPenNameModuleModelFactory implements Factory<AccountSecurityContract.Model> {
    private final EditPenNameModule module;
    private final Provider<UserAccountModel> modelProvider;

    public EditPenNameModuleModelFactory(EditPenNameModule module, Provider<UserAccountModel> modelProvider) {
        // These asserts act only when assertions are enabled. Otherwise a null module or provider
        // is stored and triggers a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountSecurityContract.Model get() {
        // The provider is called first and then the module, on every call, and nothing is kept
        // here. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountSecurityContract.Model> create(EditPenNameModule module, Provider<UserAccountModel> modelProvider) {
        return new EditPenNameModuleModelFactory(module, modelProvider);
    }
}
