/*
 * Dagger factory that builds FamousTeacherAuthModelImpl. The constructor stores one members
 * injector and three providers. Each get() call asks the providers for a repository manager, a
 * Gson and the Application, passes them to the model's constructor, then runs the members injector
 * on the result before returning it.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousTeacherAuthModelFactory implements Factory<FamousTeacherAuthModelImpl> {
    private final MembersInjector<FamousTeacherAuthModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousTeacherAuthModelFactory(MembersInjector<FamousTeacherAuthModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
        // stored without complaint, and a null provider fails with a NullPointerException when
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
    public FamousTeacherAuthModelImpl get() {
        // A new instance is built on every call, and the provider values are fetched in
        // constructor-argument order.
        return MembersInjectors.injectMembers(membersInjector, new FamousTeacherAuthModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousTeacherAuthModelImpl> create(
            MembersInjector<FamousTeacherAuthModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FamousTeacherAuthModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
