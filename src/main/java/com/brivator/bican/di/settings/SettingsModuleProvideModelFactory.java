/*
 * Produces the EmptyContractA Model for Dagger: get asks the InvitedReportModel provider for an
 * instance, passes it through SettingsModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractA;
import com.brivator.bican.mvp.model.invite2.InvitedReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModuleProvideModelFactory implements Factory<EmptyContractA.Model> {
    private final SettingsModule module;

    /**
     * Queried once per get call; whether that yields a new InvitedReportModel depends on the
     * provider's own binding.
     */
    private final Provider<InvitedReportModel> provider;

    public SettingsModuleProvideModelFactory(SettingsModule module, Provider<InvitedReportModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public EmptyContractA.Model get() {
        // bindModel only upcasts, so a null from the provider throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractA.Model> create(
            SettingsModule module, Provider<InvitedReportModel> provider) {
        return new SettingsModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link SettingsModule#bindModel(InvitedReportModel)}. */
    public static EmptyContractA.Model proxyBindModel(SettingsModule instance, InvitedReportModel model) {
        // Skips the null check done in get.
        return instance.bindModel(model);
    }
}
