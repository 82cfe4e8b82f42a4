/*
 * Produces the EmptyContractB Model for Dagger: get asks the ReportModel provider for an instance,
 * passes it through ProfileModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractB;
import com.brivator.bican.mvp.model.invite2.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleProvideModelFactory implements Factory<EmptyContractB.Model> {
    private final ProfileModule module;

    private final Provider<ReportModel> provider;

    public ProfileModuleProvideModelFactory(ProfileModule module, Provider<ReportModel> provider) {
        // Assertions are off by default in the JVM, so a null module may pass here and fail only
        // at the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public EmptyContractB.Model get() {
        // A null ReportModel passes through bindModel unchanged and is turned into
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractB.Model> create(
            ProfileModule module, Provider<ReportModel> provider) {
        return new ProfileModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link ProfileModule#bindModel(ReportModel)}. */
    public static EmptyContractB.Model proxyBindModel(ProfileModule instance, ReportModel model) {
        // No null check on this path.
        return instance.bindModel(model);
    }
}
