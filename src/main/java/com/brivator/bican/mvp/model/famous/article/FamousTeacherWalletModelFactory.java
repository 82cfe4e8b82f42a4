/*
 * Dagger factory yielding FamousTeacherWalletModelImpl instances. The constructor records a
 * members injector with providers of the repository manager, Gson and Application. Each get()
 * fetches one value from every provider, creates the model with them and returns it after
 * MembersInjectors.injectMembers has run the members injector on it.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherWalletModelFactory implements Factory<FamousTeacherWalletModelImpl> {
    private final MembersInjector<FamousTeacherWalletModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousTeacherWalletModelFactory(
            MembersInjector<FamousTeacherWalletModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The asserts give null checking only when assertions are enabled; otherwise a null
        // reaches the field, and a null provider surfaces as a NullPointerException when get()
        // calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FamousTeacherWalletModelImpl get() {
        // No instance is reused between calls; each provider is asked again every time.
        return MembersInjectors.injectMembers(membersInjector, new FamousTeacherWalletModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousTeacherWalletModelImpl> create(
            MembersInjector<FamousTeacherWalletModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static counterpart of the constructor with identical arguments.
        return new FamousTeacherWalletModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
