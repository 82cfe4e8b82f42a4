/*
 * Supplies UserModel instances for injection using the same pattern of one provider per argument.
 * get() hands off to createInstance(), which draws a repository manager, Gson and application from
 * the stored providers, builds a fresh UserModel and passes it through the members injector.
 * Nothing is cached between calls.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassModelFactory implements Factory<UserModel> {
    private final MembersInjector<UserModel> membersInjector;
    private final Provider<IRepositoryManager> appComponentProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassModelFactory(MembersInjector<UserModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The null checks are plain Java asserts, so they are skipped unless assertions are
        // enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserModel get() {
        return createInstance();
    }

    public UserModel createInstance() {
        // injectMembers runs the members injector on the new object and returns that same object.
        return MembersInjectors.injectMembers(membersInjector, new UserModel(appComponentProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<UserModel> create(MembersInjector<UserModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassModelFactory(membersInjector, appComponentProvider, gsonProvider, applicationProvider);
    }

}
