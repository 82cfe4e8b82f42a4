/*
 * Creates ClassModel objects on demand for injection. get() delegates to newInstance, which asks
 * each of the three providers for a value and passes them to the ClassModel constructor in the
 * order repository manager, Gson, Application. It then applies the members injector to the new
 * object, and because nothing is cached, every get() yields a separate ClassModel.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassModel_Factory implements Factory<ClassModel> {
    private final MembersInjector<ClassModel> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    @Override
    public ClassModel get() {
        return newInstance();
    }

    public ClassModel_Factory(
            MembersInjector<ClassModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts only fire with assertions enabled; without them a null argument is
        // accepted here and only fails when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public ClassModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new ClassModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that returns the factory typed as Factory<ClassModel>; it does no work
     * beyond calling the constructor.
     */
    public static Factory<ClassModel> create(
            MembersInjector<ClassModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ClassModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
