/*
 * Dagger factory for NoticeModel. get and newInstance each build a new model from the repository
 * manager, Gson and Application providers, then run the members injector on it and return it. No
 * model is stored between calls.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeModelFactory implements Factory<NoticeModel> {

    /**
     * Its injection is the final step before a model leaves the factory.
     */
    private final MembersInjector<NoticeModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public NoticeModelFactory(
        MembersInjector<NoticeModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Asserts here run only when Java assertions are enabled. Without them a null argument
        // passes through and fails later with a NullPointerException in get().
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
    public NoticeModel get() {
        // Providers are read in argument order, left to right.
        return MembersInjectors.injectMembers(
            membersInjector, new NoticeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<NoticeModel> create(
        MembersInjector<NoticeModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Plain static wrapper over the constructor.
        return new NoticeModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /** Builds the model and injects its members. */
    public NoticeModel newInstance() {
        // Identical steps to get().
        return MembersInjectors.injectMembers(
            membersInjector, new NoticeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
