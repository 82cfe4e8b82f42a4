/*
 * Makes TopicModel instances for Dagger. Each call constructs a fresh model from the repository
 * manager, Gson and Application providers and runs the members injector on it before returning. No
 * model is reused.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicModelFactory implements Factory<TopicModel> {

    /**
     * Runs on every newly built model before it is returned.
     */
    private final MembersInjector<TopicModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TopicModelFactory(
        MembersInjector<TopicModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Asserts take effect only when Java assertions are enabled. Otherwise a null argument is
        // stored and first fails as a NullPointerException in get().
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
    public TopicModel get() {
        // Java's left-to-right argument evaluation reads the repository manager provider first and
        // the Application provider last.
        return MembersInjectors.injectMembers(
            membersInjector, new TopicModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<TopicModel> create(
        MembersInjector<TopicModel> membersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Static equivalent of the constructor.
        return new TopicModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /** Builds the model and injects its members. */
    public TopicModel newInstance() {
        // Same construction and injection as get().
        return MembersInjectors.injectMembers(
            membersInjector, new TopicModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
