package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new, member-injected SearchHistoryModel from each get().
 */
public final class SearchHistoryModelFactory implements Factory<SearchHistoryModel> {
    /**
     * Applied to the model after its constructor has run.
     */
    private final MembersInjector<SearchHistoryModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Keeps the providers unresolved until get() needs them.
     */
    public SearchHistoryModelFactory(MembersInjector<SearchHistoryModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // inside get().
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
    public SearchHistoryModel get() {
        // Providers are read in constructor order for every new model, and the injector completes
        // it before it is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new SearchHistoryModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<SearchHistoryModel> create(MembersInjector<SearchHistoryModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new SearchHistoryModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
