/*
 * Produces the EmptyContractC Model for Dagger: get asks the InvitedModel provider for an
 * instance, passes it through CartModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractC;
import com.brivator.bican.mvp.model.invite2.InvitedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModuleProvideModelFactory implements Factory<EmptyContractC.Model> {
    private final CartModule module;

    private final Provider<InvitedModel> provider;

    public CartModuleProvideModelFactory(CartModule module, Provider<InvitedModel> provider) {
        assert module != null;
        this.module = module;
        // These asserts fire only with assertions enabled; without them a null provider is stored
        // and get fails on it.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public EmptyContractC.Model get() {
        // bindModel returns the InvitedModel unchanged, so this null check in effect guards the
        // provider's output.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractC.Model> create(CartModule module, Provider<InvitedModel> provider) {
        return new CartModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link CartModule#bindModel(InvitedModel)}. */
    public static EmptyContractC.Model proxyBindModel(CartModule instance, InvitedModel model) {
        // Bypasses the null check done in get.
        return instance.bindModel(model);
    }
}
