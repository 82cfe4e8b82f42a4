/*
 * Creates SimpleModel objects for Dagger. get reads one value from each of the three providers,
 * builds the model with them, and lets the members injector fill any injected fields before
 * returning the same object. create simply wraps the constructor. Every get call yields a fresh
 * model, since this class holds no instance.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimpleModelFactory implements Factory<SimpleModel> {
    private final MembersInjector<SimpleModel> membersInjector;
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SimpleModelFactory(MembersInjector<SimpleModel> membersInjector,
                              Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These null checks run only when Java assertions are enabled; with them off, a null
        // provider is stored and get then fails with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SimpleModel get() {
        // Provider values are read at call time, not at construction.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SimpleModel(
                        appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<SimpleModel> create(
            MembersInjector<SimpleModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SimpleModelFactory(
                membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
