/*
 * Keeps four dependencies as fields and builds a new BannerDetailModel each time get() is called.
 * Unlike the lambda-based factories, create returns an instance of this class. get() resolves
 * every provider at call time, so scoping is decided by those providers and not by this class.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates BannerDetailModel from the repository manager, Gson and the application, then runs its members injector.
 */
public final class BannerDetailModelFactory implements Factory<BannerDetailModel> {
    /**
     * Fills the model's injected fields after its constructor has run.
     */
    private final MembersInjector<BannerDetailModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers and calls none of them; nothing is resolved until get().
     */
    public BannerDetailModelFactory(MembersInjector<BannerDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BannerDetailModel get() {
        // Providers are asked in constructor-argument order (repository manager, Gson,
        // application); member injection then runs on the finished model, and that model is
        // returned.
        return MembersInjectors.injectMembers(membersInjector,
                new BannerDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Forwards straight to the constructor; a null provider fails only later, when get() calls it.
     */
    public static Factory<BannerDetailModel> create(MembersInjector<BannerDetailModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new BannerDetailModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
