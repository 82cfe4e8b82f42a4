/*
 * Supplies FoundCompositionModel instances. Every get() call fetches one value from each of the
 * repository-manager, Gson and Application providers, builds a new FoundCompositionModel from
 * them, and hands it to the members injector, which returns the same object once injection is
 * done. The factory holds only these four dependencies and keeps no model, so each call gives a
 * new one. The static create method builds the factory exactly as the constructor does.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoundCompositionModelFactory implements Factory<FoundCompositionModel> {
    /**
     * Runs on each new model after its constructor, so injected members are set on a complete
     * object.
     */
    private final MembersInjector<FoundCompositionModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public FoundCompositionModel get() {
        return createModel();
    }

    public FoundCompositionModelFactory(MembersInjector<FoundCompositionModel> membersInjector,
                              Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // Enforced only when the JVM runs with assertions on; otherwise nulls are stored and the
        // failure moves to the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public FoundCompositionModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FoundCompositionModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FoundCompositionModel> create(
            MembersInjector<FoundCompositionModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FoundCompositionModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
