/*
 * Supplies BeautifulEssayModel instances to the dependency graph. It keeps a members injector and
 * providers for the repository manager, Gson and Application. Every get() pulls one value from
 * each provider, constructs a fresh model and passes it through the members injector before
 * returning it. create is a static shorthand for the constructor.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BeautifulEssayModelFactory implements Factory<BeautifulEssayModel> {
    private final MembersInjector<BeautifulEssayModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public BeautifulEssayModelFactory(
            MembersInjector<BeautifulEssayModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java assert statements are skipped unless assertions are enabled. In that case a null
        // argument is stored, and the failure appears only when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BeautifulEssayModel get() {
        // Member injection happens after construction, so the constructor can never see fields
        // that are filled in by injection.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BeautifulEssayModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<BeautifulEssayModel> create(
            MembersInjector<BeautifulEssayModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new BeautifulEssayModelFactory(
                membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
