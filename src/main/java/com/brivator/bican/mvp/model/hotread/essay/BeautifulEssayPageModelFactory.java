package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces BeautifulEssayPageModel instances for Dagger, a new one per get().
 */
public final class BeautifulEssayPageModelFactory implements Factory<BeautifulEssayPageModel> {
    /**
     * Called on each new model to complete injection after construction.
     */
    private final MembersInjector<BeautifulEssayPageModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Holds the providers as given; none is asked for a value here.
     */
    public BeautifulEssayPageModelFactory(MembersInjector<BeautifulEssayPageModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // These checks apply only with assertions enabled; otherwise a null provider is first
        // noticed in get().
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
    public BeautifulEssayPageModel get() {
        // Reads the three providers in constructor order, builds the model, injects its members
        // and returns that same object.
        return MembersInjectors.injectMembers(this.membersInjector, new BeautifulEssayPageModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * A static route to the constructor that returns the Factory interface.
     */
    public static Factory<BeautifulEssayPageModel> create(MembersInjector<BeautifulEssayPageModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new BeautifulEssayPageModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
