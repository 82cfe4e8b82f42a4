/*
 * Produces SettingsModel objects on demand for the dependency graph. The constructor records a
 * members injector and three providers. get() calls createInstance(), which resolves each
 * provider, constructs a new SettingsModel from the results and applies member injection before
 * handing it back. Repeated calls never reuse an earlier object.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
    private final MembersInjector<SettingsModel> membersInjector;
    private final Provider<IRepositoryManager> appComponentProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingsModelFactory(MembersInjector<SettingsModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts check for null only when assertions are enabled. Otherwise a null argument
        // is kept and fails later, at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SettingsModel get() {
        return createInstance();
    }

    public SettingsModel createInstance() {
        // Providers are resolved in argument order on every call, so each model gets whatever the
        // providers return at that moment.
        return MembersInjectors.injectMembers(membersInjector, new SettingsModel(appComponentProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<SettingsModel> create(MembersInjector<SettingsModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingsModelFactory(membersInjector, appComponentProvider, gsonProvider, applicationProvider);
    }

}
