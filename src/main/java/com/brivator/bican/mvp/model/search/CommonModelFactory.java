/*
 * Produces CommonModel instances for the dependency graph. On each get(), it pulls one value from
 * each of the repository-manager, Gson and Application providers, constructs a new CommonModel,
 * and runs the members injector on it before returning it. Nothing is cached between calls, so
 * each request yields a separate model. create is a static shortcut to the constructor with the
 * same four arguments.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory<CommonModel> {
    /**
     * Used after construction so that any member injection on CommonModel sees a completed object.
     */
    private final MembersInjector<CommonModel> membersInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public CommonModel get() {
        return createModel();
    }

    public CommonModelFactory(MembersInjector<CommonModel> membersInjector,
                              Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These asserts are skipped unless assertions are enabled, so a null provider can pass
        // here and only fail when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public CommonModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new CommonModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<CommonModel> create(
            MembersInjector<CommonModel> membersInjector,
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CommonModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
