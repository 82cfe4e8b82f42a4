/*
 * Dagger factory for TeacherListPresenter. It stores a members injector plus providers for the
 * repository manager, Gson and Application. Each get() builds a new presenter from the providers'
 * current values, runs member injection on it and returns it. create() is the static way to obtain
 * a factory.
 */
package com.pelvodor.fumin.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherListPresenterFactory implements Factory<TeacherListPresenter> {
    private final MembersInjector<TeacherListPresenter> membersInjector;
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TeacherListPresenterFactory(MembersInjector<TeacherListPresenter> membersInjector,
                              Provider<IRepositoryManager> armsProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // The asserts catch a null dependency only when assertions are enabled; with them off, a
        // null provider shows up as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert armsProvider != null;
        this.armsProvider = armsProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TeacherListPresenter get() {
        // No instance is cached here, so two get() calls return two separate presenters, each
        // built from its own provider lookups.
        return MembersInjectors.injectMembers(
                membersInjector, new TeacherListPresenter(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<TeacherListPresenter> create(
            MembersInjector<TeacherListPresenter> membersInjector,
            Provider<IRepositoryManager> armsProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TeacherListPresenterFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
    }
}
