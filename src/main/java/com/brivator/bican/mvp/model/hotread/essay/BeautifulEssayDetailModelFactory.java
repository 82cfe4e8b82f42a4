package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * get() builds a BeautifulEssayDetailModel from the current provider values.
 */
public final class BeautifulEssayDetailModelFactory implements Factory<BeautifulEssayDetailModel> {
    /**
     * Runs on each new model once the constructor returns.
     */
    private final MembersInjector<BeautifulEssayDetailModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Keeps the providers unresolved; nothing is fetched from them until get() is called.
     */
    public BeautifulEssayDetailModelFactory(MembersInjector<BeautifulEssayDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Checked only when assertions are enabled, so with them off a null provider fails in
        // get() instead of here.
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
    public BeautifulEssayDetailModel get() {
        // A new model is created on every call; the three providers are read in constructor order
        // and the injector finishes the object before it is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new BeautifulEssayDetailModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * Static wrapper around the constructor that returns the Factory type.
     */
    public static Factory<BeautifulEssayDetailModel> create(MembersInjector<BeautifulEssayDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new BeautifulEssayDetailModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
