/*
 * Dagger factory for FamousTeacherModel2. It keeps a members injector plus providers of the
 * repository manager, Gson and Application, and get() combines them into a fully injected model,
 * constructing it first and then applying member injection.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherModelFactory implements Factory<FamousTeacherModel2> {
    private final MembersInjector<FamousTeacherModel2> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousTeacherModelFactory(MembersInjector<FamousTeacherModel2> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts check for null only when assertions are enabled at run time; with them
        // off, a null provider is stored and the failure shows up as a NullPointerException when
        // get() calls it.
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
    public FamousTeacherModel2 get() {
        // Every call produces a distinct FamousTeacherModel2, reading each provider once in
        // constructor-argument order before the members injector runs on the new object.
        return MembersInjectors.injectMembers(membersInjector, new FamousTeacherModel2(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousTeacherModel2> create(
            MembersInjector<FamousTeacherModel2> membersInjector, Provider<IRepositoryManager> appManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FamousTeacherModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
