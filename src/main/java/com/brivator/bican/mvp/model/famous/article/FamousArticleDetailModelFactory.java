/*
 * Dagger Factory that supplies FamousArticleDetailModelImpl instances. The four collaborators
 * arrive through the constructor or through the static create method, which only calls that
 * constructor. get() then resolves the three providers, builds the model with them and hands it to
 * MembersInjectors.injectMembers, which returns the same object after member injection.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousArticleDetailModelFactory implements Factory<FamousArticleDetailModelImpl> {
    private final MembersInjector<FamousArticleDetailModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousArticleDetailModelFactory(
            MembersInjector<FamousArticleDetailModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java asserts are skipped unless enabled, so in a normal run these lines leave null
        // arguments unchecked.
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
    public FamousArticleDetailModelImpl get() {
        // No caching here: two calls to get() yield two separate models, each with values freshly
        // taken from the providers.
        return MembersInjectors.injectMembers(membersInjector, new FamousArticleDetailModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousArticleDetailModelImpl> create(
            MembersInjector<FamousArticleDetailModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FamousArticleDetailModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
