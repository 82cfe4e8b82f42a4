/*
 * Builds DraftModel instances for Dagger. get pulls one repository manager, one Gson and one
 * Application from the stored providers, constructs the model through its injectable constructor,
 * and runs the members injector on it before returning it. The factory keeps no instance, so one
 * model per activity depends on the component that wraps it.
 */
package com.brivator.bican.mvp.model.draft;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftModelFactory implements Factory<DraftModel> {
    private final MembersInjector<DraftModel> membersInjector;
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DraftModelFactory(MembersInjector<DraftModel> membersInjector,
                             Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        // Each assert checks a dependency only when Java assertions are enabled; otherwise a null
        // provider is stored and fails later, in get.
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
    public DraftModel get() {
        // Each call asks every provider again and returns a new model.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DraftModel(
                        appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<DraftModel> create(
            MembersInjector<DraftModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DraftModelFactory(
                membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
