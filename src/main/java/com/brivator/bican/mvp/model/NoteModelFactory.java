/*
 * Supplies NoteModel instances: get() delegates to createModel, which draws a repository manager,
 * Gson and Application from its providers, builds a new model from them and runs the members
 * injector on it. The static create method wraps the four providers in a new factory.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteModelFactory implements Factory<NoteModel> {
    private final MembersInjector<NoteModel> membersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public NoteModelFactory(
            MembersInjector<NoteModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Assert-based null checks run only with assertions enabled; without them a null provider
        // throws a NullPointerException when createModel first calls get() on it.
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
    public NoteModel get() {
        return createModel();
    }

    public NoteModel createModel() {
        // No instance is reused: each call constructs a fresh NoteModel from the current provider
        // values.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NoteModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<NoteModel> create(
            MembersInjector<NoteModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NoteModelFactory(
                membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
