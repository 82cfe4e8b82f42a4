package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Hands Dagger a fully injected BeautifulEssayListModel on each get().
 */
public final class BeautifulEssayListModelFactory implements Factory<BeautifulEssayListModel> {
    /**
     * Finishes injection on the model after it is constructed.
     */
    private final MembersInjector<BeautifulEssayListModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Stores the providers without resolving them; resolution happens per get().
     */
    public BeautifulEssayListModelFactory(MembersInjector<BeautifulEssayListModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Active only with assertions on; otherwise a null argument fails later in get().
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
    public BeautifulEssayListModel get() {
        // Each call reads the repository manager, Gson and Application providers in that order,
        // constructs a new model, injects its members and returns it.
        return MembersInjectors.injectMembers(this.membersInjector, new BeautifulEssayListModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * Static equivalent of the constructor, typed as Factory.
     */
    public static Factory<BeautifulEssayListModel> create(MembersInjector<BeautifulEssayListModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new BeautifulEssayListModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
