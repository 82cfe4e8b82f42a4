/*
 * Builds ReviewListModel instances for Dagger from three providers, running the members injector
 * on each new model before returning it. Every get or newInstance call makes a separate model;
 * none is kept here.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewListModelFactory implements Factory<ReviewListModel> {

    /**
     * Applied to every model right after its constructor runs.
     */
    private final MembersInjector<ReviewListModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ReviewListModelFactory(
        MembersInjector<ReviewListModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // These asserts only execute when Java assertions are enabled. Otherwise a null argument
        // is kept as is and first shows up as a NullPointerException in get().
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
    public ReviewListModel get() {
        // Arguments are evaluated left to right: repository manager provider first, Application
        // provider last.
        return MembersInjectors.injectMembers(
            membersInjector, new ReviewListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ReviewListModel> create(
        MembersInjector<ReviewListModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Static form of the constructor with nothing added.
        return new ReviewListModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /** Builds the model and injects its members. */
    public ReviewListModel newInstance() {
        // Performs the same steps as get().
        return MembersInjectors.injectMembers(
            membersInjector, new ReviewListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
