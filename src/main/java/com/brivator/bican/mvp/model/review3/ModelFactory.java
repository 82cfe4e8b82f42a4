/*
 * Builds StatsModel instances for Dagger. Each get() call takes a repository manager, Gson and
 * Application from the three providers, constructs a new StatsModel from them, and passes it
 * through the members injector before returning it. The static create method and the public
 * constructor are two equal ways to wire the four dependencies. The factory keeps no model, so
 * every call yields a fresh instance.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelFactory implements Factory<StatsModel> {
    /**
     * Runs after the constructor, so any field or method injection on StatsModel sees a fully
     * built object.
     */
    private final MembersInjector<StatsModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public StatsModel get() {
        return createModel();
    }

    public ModelFactory(MembersInjector<StatsModel> membersInjector,
                        Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                        Provider<Gson> gsonProvider,
                        Provider<Application> applicationProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null is stored
        // and only fails later, when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public StatsModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new StatsModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<StatsModel> create(
            MembersInjector<StatsModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
