/*
 * Creates OpinionModel objects for Dagger. Every get or newInstance call constructs a fresh model
 * from the three providers and runs the members injector over it before returning, so no model is
 * reused.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpinionModelFactory implements Factory<OpinionModel> {
    
    /**
     * Finishes each model after construction; no model leaves the factory without passing through
     * it.
     */
    private final MembersInjector<OpinionModel> membersInjector;
    
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    
    private final Provider<Gson> gsonProvider;
    
    private final Provider<Application> applicationProvider;
    
    public OpinionModelFactory(
            MembersInjector<OpinionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java only executes assert statements when assertions are turned on. When they are off, a
        // null argument is stored silently and causes a NullPointerException the first time get()
        // runs.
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
    public OpinionModel get() {
        // Because Java evaluates arguments left to right, the repository manager provider is
        // queried before the Gson and Application providers.
        return MembersInjectors.injectMembers(
                membersInjector, new OpinionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
    
    public static Factory<OpinionModel> create(
            MembersInjector<OpinionModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static equivalent of the constructor.
        return new OpinionModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    
    /** Builds the model and injects its members. */
    public OpinionModel newInstance() {
        // Same work as get().
        return MembersInjectors.injectMembers(
                membersInjector, new OpinionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
