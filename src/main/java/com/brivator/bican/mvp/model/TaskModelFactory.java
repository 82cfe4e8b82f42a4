/*
 * Builds TaskModel instances for injection. It stores a members injector and three providers, and
 * on each get() it resolves them in argument order, constructs a new TaskModel and runs member
 * injection on it. The factory keeps no reference to what it returns, so every call yields a
 * separate model.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskModelFactory implements Factory<TaskModel> {
    private final MembersInjector<TaskModel> membersInjector;
    private final Provider<IRepositoryManager> appComponentProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TaskModelFactory(MembersInjector<TaskModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The assert statements are active only with assertions enabled. Without them, a null
        // provider is stored and the error appears at get() instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TaskModel get() {
        return createInstance();
    }

    public TaskModel createInstance() {
        // The members injector receives the fully constructed model, so constructor arguments are
        // set before any member injection.
        return MembersInjectors.injectMembers(membersInjector, new TaskModel(appComponentProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<TaskModel> create(MembersInjector<TaskModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TaskModelFactory(membersInjector, appComponentProvider, gsonProvider, applicationProvider);
    }

}
