/*
 * Dagger factory for WalletModel. It stores a members injector and three providers. Each get()
 * call asks the providers for the repository manager, Gson and Application, constructs a
 * WalletModel from them, and passes it through member injection before handing it back. create
 * offers the same wiring as a static call.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletModelFactory implements Factory {
    private final MembersInjector<WalletModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public WalletModelFactory(
            MembersInjector<WalletModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // The asserts check for null providers only under enabled assertions. A null that gets
        // past them causes an exception when get() first uses that provider.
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
    public WalletModel get() {
        // Nothing is cached, so repeated calls build repeated models.
        return MembersInjectors.injectMembers(
                membersInjector, new WalletModel(repositoryManager.get(), gson.get(), application.get()));
    }

    public static Factory<WalletModel> create(
            MembersInjector<WalletModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new WalletModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
