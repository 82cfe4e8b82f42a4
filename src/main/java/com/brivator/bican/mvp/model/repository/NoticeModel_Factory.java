/*
 * Supplies NoticeModel instances for injection, with construction deferred. The constructor and
 * create only keep the members injector and the providers for the repository manager, Gson and
 * Application. get() reads all three providers, builds a NoticeModel and applies the members
 * injector to it.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
    private final MembersInjector<NoticeModel> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    /**
     * Delegates to newInstance, so every request for a NoticeModel produces a fresh object.
     */
    @Override
    public NoticeModel get() {
        return newInstance();
    }

    public NoticeModel_Factory(
            MembersInjector<NoticeModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Enforced only when Java assertions are enabled; otherwise a null provider is accepted
        // and the error appears later as a NullPointerException inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public NoticeModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new NoticeModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<NoticeModel> create(
            MembersInjector<NoticeModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NoticeModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
