/*
 * Creates UserMessageContract.Model instances. It fetches a UserMessageModel from the provider on
 * each request, passes it to LoginModule.provideModel and checks that the result is not null.
 * create and the constructor set up the two dependencies. proxyProvideModel lets a caller supply
 * the model directly.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.UserMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory {
    private final LoginModule module;
    private final Provider<UserMessageModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Null arguments are caught here only when assertions are on; without them the failure moves
     * to the first provideModel call.
     */
    public LoginModule_ProvideModelFactory(LoginModule module, Provider<UserMessageModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public UserMessageContract.Model provideModel() {
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserMessageContract.Model> create(LoginModule module, Provider<UserMessageModel> modelProvider) {
        return new LoginModule_ProvideModelFactory(module, modelProvider);
    }


    /**
     * Calls the module directly with the given model and skips both the provider and the null
     * check.
     */
    public static UserMessageContract.Model proxyProvideModel(LoginModule instance, UserMessageModel model) {
        return instance.provideModel(model);
    }
}
