/*
 * Dagger factory producing FamousArticleModelImpl. It stores a members injector and providers for
 * IRepositoryManager, Gson and Application. get() pulls one value from each provider, calls the
 * @Inject constructor, and passes the instance to MembersInjectors.injectMembers, which applies
 * member injection and returns it.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousArticleModelFactory implements Factory<FamousArticleModelImpl> {
    private final MembersInjector<FamousArticleModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousArticleModelFactory(MembersInjector<FamousArticleModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These null checks rely on Java assertions, which are off by default, so they guard only
        // in runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FamousArticleModelImpl get() {
        // Returns a brand-new model on each call rather than a shared one.
        return MembersInjectors.injectMembers(membersInjector, new FamousArticleModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousArticleModelImpl> create(
            MembersInjector<FamousArticleModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static shortcut that forwards its four arguments to the constructor in the same order.
        return new FamousArticleModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
