/*
 * Creates ReviewModel objects on demand. get() asks the repository-manager, Gson and Application
 * providers for one value each, in that order, builds a new ReviewModel, and lets the members
 * injector finish it before handing it out. The factory stores only its four dependencies and
 * never caches a model, so repeated calls return distinct instances. The static create method
 * wraps the constructor with identical arguments.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewModelFactory implements Factory<ReviewModel> {
    /**
     * Applied to each new ReviewModel after construction, so any injected fields or methods are
     * filled on a finished object.
     */
    private final MembersInjector<ReviewModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public ReviewModel get() {
        return createModel();
    }

    public ReviewModelFactory(MembersInjector<ReviewModel> membersInjector,
                        Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                        Provider<Gson> gsonProvider,
                        Provider<Application> applicationProvider) {
        // Only checked with assertions enabled; without them a null dependency is accepted here
        // and surfaces later, when createModel runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public ReviewModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ReviewModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ReviewModel> create(
            MembersInjector<ReviewModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ReviewModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
