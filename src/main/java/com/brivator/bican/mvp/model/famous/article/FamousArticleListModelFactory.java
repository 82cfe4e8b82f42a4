/*
 * Dagger factory for FamousArticleListModelImpl, holding the members injector and the three
 * providers that the model's constructor needs. A caller obtains it through create or the
 * constructor, then calls get() whenever a model is required. Each call constructs the model from
 * current provider values and runs member injection on it before returning.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousArticleListModelFactory implements Factory<FamousArticleListModelImpl> {
    private final MembersInjector<FamousArticleListModelImpl> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FamousArticleListModelFactory(
            MembersInjector<FamousArticleListModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // With assertions disabled these null checks do nothing, and a null provider only fails
        // once get() dereferences it.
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
    public FamousArticleListModelImpl get() {
        // Provider order matches the constructor: repository manager, then Gson, then Application.
        return MembersInjectors.injectMembers(membersInjector, new FamousArticleListModelImpl(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<FamousArticleListModelImpl> create(
            MembersInjector<FamousArticleListModelImpl> membersInjector,
            Provider<IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Same as calling the constructor, offered as a static entry point.
        return new FamousArticleListModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
