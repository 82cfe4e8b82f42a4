/*
 * Dagger factory for FamousArticleStatusModelImpl. Construction captures one members injector and
 * three providers. Each get() resolves the providers, builds the model through its injected
 * constructor and finishes with member injection on that instance.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousArticleStatusModelFactory implements Factory<FamousArticleStatusModelImpl> {
    private final MembersInjector<FamousArticleStatusModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousArticleStatusModelFactory(
            MembersInjector<FamousArticleStatusModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assert is a null check that the JVM evaluates only with assertions turned on;
        // without them, nulls pass through to the fields.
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
    public FamousArticleStatusModelImpl get() {
        // Construction happens before member injection, so anything the members injector sets is
        // not yet available inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new FamousArticleStatusModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousArticleStatusModelImpl> create(
            MembersInjector<FamousArticleStatusModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Equivalent to the public constructor.
        return new FamousArticleStatusModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
