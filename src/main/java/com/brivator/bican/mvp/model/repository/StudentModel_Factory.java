/*
 * Builds StudentModel objects when the injection graph requests one. get() forwards to
 * newInstance, which takes one value from each of the repository manager, Gson and Application
 * providers and constructs the model with them. It passes the model through the members injector
 * before returning it, and create is a static shortcut to the constructor.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudentModel_Factory implements Factory<StudentModel> {
    private final MembersInjector<StudentModel> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    @Override
    public StudentModel get() {
        return newInstance();
    }

    public StudentModel_Factory(
            MembersInjector<StudentModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled; in a normal run a null argument is stored and
        // the first get() throws a NullPointerException instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No caching happens here, so two get() calls yield two separate StudentModel instances.
     */
    public StudentModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new StudentModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<StudentModel> create(
            MembersInjector<StudentModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StudentModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
