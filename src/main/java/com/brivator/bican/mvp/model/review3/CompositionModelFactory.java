/*
 * Builds CompositionModel instances for Dagger. Each call constructs a new model from the three
 * providers, then runs the members injector on it before returning it. Nothing is cached here, so
 * every call yields a separate model.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompositionModelFactory implements Factory<CompositionModel> {

    /**
     * Applied to each new model right after construction; it is the last step before the model is
     * returned.
     */
    private final MembersInjector<CompositionModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CompositionModelFactory(
        MembersInjector<CompositionModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // stored as is and first fails with a NullPointerException in get().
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
        // Java evaluates the arguments left to right, so the repository manager provider is read
        // first and the Application provider last.
        return MembersInjectors.injectMembers(
            membersInjector, new CompositionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<CompositionModel> create(
        MembersInjector<CompositionModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new CompositionModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /** Builds the model and injects its members. */
    public CompositionModel newInstance() {
        // Same construction and injection as get().
        return MembersInjectors.injectMembers(
            membersInjector, new CompositionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
