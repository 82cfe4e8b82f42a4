/*
 * Creates AnnotationModel instances for Dagger. get() pulls a repository manager, a Gson and an
 * Application from their providers and passes them to the constructor. It then runs the members
 * injector on the new object and returns it, and each call builds a fresh model. create() is a
 * static shortcut to the constructor.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnnotationModelFactory implements Factory<AnnotationModel> {
    /**
     * Applied to every model after construction so that any injected fields or methods are filled.
     */
    private final MembersInjector<AnnotationModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public AnnotationModelFactory(MembersInjector<AnnotationModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // shows up later as a NullPointerException inside get().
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
    public AnnotationModel get() {
        // Providers are asked in constructor argument order on every call, so an unscoped provider
        // supplies new dependencies each time.
        return MembersInjectors.injectMembers(this.membersInjector, new AnnotationModel(
                this.repositoryManager.get(),
                this.gson.get(),
                this.application.get()
        ));
    }

    /**
     * Same as calling the constructor, but typed as the Factory interface.
     */
    public static Factory<AnnotationModel> create(MembersInjector<AnnotationModel> membersInjector, Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new AnnotationModelFactory(membersInjector, repositoryManager, gson, application);
    }
}
