/*
 * Builds AppUpdateModel instances for Dagger: each get() pulls a repository manager, Gson and
 * Application from its providers, constructs a new model with them, then runs the members injector
 * over it before returning it. The static create method is the entry point that wires the four
 * providers in.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppUpdateModelFactory implements Factory<AppUpdateModel> {
    private final MembersInjector<AppUpdateModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AppUpdateModelFactory(
            MembersInjector<AppUpdateModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and throws a NullPointerException later in createModel.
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
    public AppUpdateModel get() {
        return createModel();
    }

    public AppUpdateModel createModel() {
        // A fresh instance is built on every call, so any sharing across callers depends on how
        // this factory is wrapped.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AppUpdateModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<AppUpdateModel> create(
            MembersInjector<AppUpdateModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AppUpdateModelFactory(
                membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
