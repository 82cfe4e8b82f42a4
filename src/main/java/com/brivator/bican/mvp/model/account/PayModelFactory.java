/*
 * Supplies PayModel instances through Dagger's Factory interface. It keeps a members injector plus
 * providers for the repository manager, Gson and Application. On each get() it resolves the three
 * providers, passes their values to the PayModel constructor, and hands the new object to the
 * members injector before returning it.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayModelFactory implements Factory {
    private final MembersInjector<PayModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PayModelFactory(
            MembersInjector<PayModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // Null checks run only with Java assertions enabled. Without them a null provider slips
        // through and surfaces as an exception in get().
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
    public PayModel get() {
        // A new PayModel per call; no instance is reused between calls.
        return MembersInjectors.injectMembers(
                membersInjector, new PayModel(repositoryManager.get(), gson.get(), application.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor with the same four arguments.
     */
    public static Factory<PayModel> create(
            MembersInjector<PayModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new PayModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
