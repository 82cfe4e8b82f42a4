/*
 * Builds AreaModel instances for injection. Each get() call pulls a fresh repository manager, Gson
 * and Application from the stored providers, constructs the model, then runs the members injector
 * on it before returning. The static create method and the constructor only store the four
 * collaborators. Nothing is built until get() is called, and no instance is cached here.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaModel_Factory implements Factory<AreaModel> {
    private final MembersInjector<AreaModel> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    @Override
    public AreaModel get() {
        return newInstance();
    }

    public AreaModel_Factory(
            MembersInjector<AreaModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java assert statements run only when assertions are enabled; otherwise a null provider
        // is stored and the failure shows up as a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public AreaModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AreaModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<AreaModel> create(
            MembersInjector<AreaModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AreaModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
