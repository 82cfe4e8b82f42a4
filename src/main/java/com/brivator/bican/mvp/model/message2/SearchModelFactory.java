/*
 * Hands out SearchModel objects to the dependency graph. Four providers are stored at
 * construction. Each get() takes the repository manager, Gson and Application from them in that
 * order, builds a new SearchModel and returns the instance passed back by the members injector.
 * The static create() is a thin wrapper over the constructor.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory creates new instances of SearchModel and injects its dependencies.
 */
public final class SearchModelFactory implements Factory<SearchModel> {

    private final MembersInjector<SearchModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchModelFactory(
            MembersInjector<SearchModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The assert lines check each provider only when assertions are enabled at run time.
        // Otherwise a null slips through and only fails when get() calls that provider.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchModel get() {
        // Nothing is cached here. Every get() returns a separate SearchModel, and each one needs
        // its own onDestroy call.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<SearchModel> create(
            MembersInjector<SearchModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SearchModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
