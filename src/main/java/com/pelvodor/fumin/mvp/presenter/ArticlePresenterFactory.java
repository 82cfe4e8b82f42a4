/*
 * Dagger factory for ArticlePresenter. It keeps a members injector plus providers for the
 * repository manager, Gson and Application. Each get() builds a fresh ArticlePresenter from the
 * providers' current values, passes it through the members injector and returns it. create() is
 * the static entry point that wires the four dependencies in.
 */
package com.pelvodor.fumin.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
    private final MembersInjector<ArticlePresenter> membersInjector;
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ArticlePresenterFactory(MembersInjector<ArticlePresenter> membersInjector,
                              Provider<IRepositoryManager> armsProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null dependency
        // is stored and fails later inside get().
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
    public ArticlePresenter get() {
        // The constructor runs before member injection, so injected fields are set only after
        // construction is done.
        return MembersInjectors.injectMembers(
                membersInjector, new ArticlePresenter(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ArticlePresenter> create(
            MembersInjector<ArticlePresenter> membersInjector,
            Provider<IRepositoryManager> armsProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ArticlePresenterFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
    }
}
