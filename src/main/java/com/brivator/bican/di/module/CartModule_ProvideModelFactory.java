/*
 * Produces FoundContract.FoundContractModel on demand. Each call takes a HomeModel from the
 * injected provider, passes it through CartModule.provideModel and rejects a null result. The
 * constructor or create wires the module and provider together. proxyProvideModel calls the module
 * with a caller-supplied HomeModel and skips the null check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.FoundContract;
import com.brivator.bican.mvp.model.home.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideModelFactory implements Factory {
    private final CartModule module;
    private final Provider<HomeModel> modelProvider;

    /**
     * Meets the raw Factory contract by returning the typed provideModel result as a plain Object.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    public CartModule_ProvideModelFactory(CartModule module, Provider<HomeModel> modelProvider) {
        // These checks run only when the JVM has assertions enabled, so otherwise a null argument
        // is stored and fails on first use.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public FoundContract.FoundContractModel provideModel() {
        // Throws NullPointerException with this message if the module hands back null.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoundContract.FoundContractModel> create(CartModule module, Provider<HomeModel> modelProvider) {
        return new CartModule_ProvideModelFactory(module, modelProvider);
    }


    public static FoundContract.FoundContractModel proxyProvideModel(CartModule instance, HomeModel model) {
        return instance.provideModel(model);
    }
}
