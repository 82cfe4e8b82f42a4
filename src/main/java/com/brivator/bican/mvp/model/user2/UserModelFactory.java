/*
 * Supplies UserModel instances to Dagger. Each get or newInstance call reads the three providers,
 * constructs a new model and runs the members injector on it before returning it. Nothing is
 * cached, so each call yields a distinct model.
 */
package com.brivator.bican.mvp.model.user2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
    
    /**
     * Applied to each model just after construction; it is the final step before return.
     */
    private final MembersInjector<UserModel> membersInjector;
    
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    
    private final Provider<Gson> gsonProvider;
    
    private final Provider<Application> applicationProvider;
    
    public UserModelFactory(
            MembersInjector<UserModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts run only when Java assertions are enabled. When they are off, a null
        // argument is stored silently and causes a NullPointerException the first time get() runs.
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
    public UserModel get() {
        // Arguments are evaluated left to right, so the providers are read as repository manager,
        // Gson, then Application.
        return MembersInjectors.injectMembers(
                membersInjector, new UserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
    
    public static Factory<UserModel> create(
            MembersInjector<UserModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static shortcut for the constructor, with no extra checks.
        return new UserModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    
    /** Builds the model and injects its members. */
    public UserModel newInstance() {
        // Repeats get() exactly.
        return MembersInjectors.injectMembers(
                membersInjector, new UserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
