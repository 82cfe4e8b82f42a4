/*
 * Builds GiftModel objects for Dagger. Each get() takes the repository manager, Gson and
 * Application from their providers, constructs a new model, and runs member injection on it before
 * returning it. The static create method only forwards to the constructor.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiftModelFactory implements Factory {
    private final MembersInjector<GiftModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public GiftModelFactory(
            MembersInjector<GiftModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // These asserts reject a null provider only when the JVM runs with assertions enabled.
        // Otherwise a null is stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManager != null;
        this.repositoryManager = repositoryManager;
        assert gson != null;
        this.gson = gson;
        assert application != null;
        this.application = application;
    }

    @Override
    public GiftModel get() {
        // Providers are queried on every call and nothing is cached, so each call yields a
        // distinct model.
        return MembersInjectors.injectMembers(
                membersInjector, new GiftModel(repositoryManager.get(), gson.get(), application.get()));
    }

    public static Factory<GiftModel> create(
            MembersInjector<GiftModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new GiftModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
