package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates UserInfoModel objects for injection. Each get() requests one repository manager, one
 * Gson and one Application from the providers, builds a new UserInfoModel, and runs the members
 * injector on it before returning it. The factory holds no state beyond its four dependencies, so
 * repeated calls produce distinct models. create is a static route to the constructor that takes
 * the same arguments.
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
    /**
     * Applied after the constructor, so any injected members are set on a complete UserInfoModel.
     */
    private final MembersInjector<UserInfoModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public UserInfoModel get() {
        return createModel();
    }

    public UserInfoModelFactory(MembersInjector<UserInfoModel> membersInjector,
                         Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                         Provider<Gson> gsonProvider,
                         Provider<Application> applicationProvider) {
        // These null checks take effect only with assertions enabled; otherwise a missing
        // dependency fails later, inside createModel.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public UserInfoModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserInfoModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<UserInfoModel> create(
            MembersInjector<UserInfoModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new UserInfoModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
