package com.brivator.bican.mvp.model.report;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds AppModel for Dagger, creating and member-injecting a new instance on each get().
 */
public final class AppModelFactory implements Factory<AppModel> {
    /**
     * Completes injection on every model after construction.
     */
    private final MembersInjector<AppModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Only stores the providers; their values are taken in get().
     */
    public AppModelFactory(MembersInjector<AppModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Enforced only with assertions enabled; otherwise a null provider is first hit in get().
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
    public AppModel get() {
        // The repository manager, Gson and Application providers are read in that order to match
        // the constructor.
        return MembersInjectors.injectMembers(this.membersInjector, new AppModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * Static equivalent of the constructor, returned as the Factory type.
     */
    public static Factory<AppModel> create(MembersInjector<AppModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new AppModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
