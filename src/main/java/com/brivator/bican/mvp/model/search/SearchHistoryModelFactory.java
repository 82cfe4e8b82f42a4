/*
 * Builds SearchHistoryModel instances. On every get(), one value is drawn from each of the
 * repository-manager, Gson and Application providers, a new SearchHistoryModel is constructed, and
 * the members injector completes it before it is returned. No model is cached, so separate calls
 * give separate objects, each opening its own preferences lazily. The static create method
 * constructs the factory from the same four dependencies.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHistoryModelFactory implements Factory<SearchHistoryModel> {
    /**
     * Runs against each freshly built model, so member injection happens only after the
     * constructor has finished.
     */
    private final MembersInjector<SearchHistoryModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public SearchHistoryModel get() {
        return createModel();
    }

    public SearchHistoryModelFactory(MembersInjector<SearchHistoryModel> membersInjector,
                              Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // Active only with assertions enabled; when they are off, a null dependency slips through
        // and breaks the first createModel call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public SearchHistoryModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchHistoryModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<SearchHistoryModel> create(
            MembersInjector<SearchHistoryModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SearchHistoryModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
