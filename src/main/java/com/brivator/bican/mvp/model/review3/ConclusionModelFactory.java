/*
 * Supplies ConclusionModel instances to Dagger by reading three providers, constructing a new
 * model, and running the members injector on it before handing it back. No instance is kept, so
 * each request for a model builds another one.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConclusionModelFactory implements Factory<ConclusionModel> {
    
    /**
     * Runs against every freshly built model; the factory returns the model only after it
     * finishes.
     */
    private final MembersInjector<ConclusionModel> membersInjector;
    
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    
    private final Provider<Gson> gsonProvider;
    
    private final Provider<Application> applicationProvider;
    
    public ConclusionModelFactory(
            MembersInjector<ConclusionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java skips asserts unless assertions are enabled. When they are off, a null argument is
        // stored anyway and surfaces as a NullPointerException at the first get().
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
    public ConclusionModel get() {
        // Providers are read left to right: repository manager, then Gson, then Application.
        return MembersInjectors.injectMembers(
                membersInjector, new ConclusionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
    
    public static Factory<ConclusionModel> create(
            MembersInjector<ConclusionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static shortcut for the constructor, with no extra checks.
        return new ConclusionModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    
    /** Builds the model and injects its members. */
    public ConclusionModel newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new ConclusionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
