/*
 * Produces CompositionModel instances: get() delegates to createModel, which reads a repository
 * manager, Gson and Application from its providers, constructs a new model and hands it to the
 * members injector before returning it. The static create method builds the factory from the four
 * providers.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompositionModelFactory implements Factory<CompositionModel> {
    private final MembersInjector<CompositionModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CompositionModelFactory(
            MembersInjector<CompositionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The null checks are asserts, active only when assertions are enabled; otherwise a null
        // provider is kept and throws on the first createModel call.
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
    public CompositionModel get() {
        return createModel();
    }

    public CompositionModel createModel() {
        // Every call yields a new model; that model logs with the Gson and checks connectivity
        // with the Application taken here.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CompositionModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<CompositionModel> create(
            MembersInjector<CompositionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CompositionModelFactory(
                membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
