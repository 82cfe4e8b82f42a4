/*
 * Creates UserInfoModel objects on demand for Dagger. A call to get() reads one value each from
 * the repository manager, Gson and Application providers, builds the model with them, and applies
 * member injection before returning. The create method is a static wrapper around the constructor
 * that takes the same four arguments.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory {
    private final MembersInjector<UserInfoModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public UserInfoModelFactory(
            MembersInjector<UserInfoModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // Each assert guards one constructor argument against null, but only when assertions are
        // switched on at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManager != null;
        this.repositoryManager = repositoryManager;
        assert gson != null;
        this.gson = gson;
        assert application != null;
        this.application = application;
    }

    @Override
    public UserInfoModel get() {
        // Provider values are fetched afresh on every call, and each call returns a separate
        // UserInfoModel.
        return MembersInjectors.injectMembers(
                membersInjector, new UserInfoModel(repositoryManager.get(), gson.get(), application.get()));
    }

    public static Factory<UserInfoModel> create(
            MembersInjector<UserInfoModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new UserInfoModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
