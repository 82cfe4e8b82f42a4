/*
 * Produces MessageModel instances from three providers and a members injector. The constructor and
 * create only store the collaborators, while get() and newInstance do the work. They read each
 * provider once per call, construct the model and run member injection before handing it back.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
    private final MembersInjector<MessageModel> membersInjector;

    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    @Override
    public MessageModel get() {
        return newInstance();
    }

    public MessageModel_Factory(
            MembersInjector<MessageModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The asserts are skipped unless assertions are enabled; in that case a null collaborator
        // is stored silently and surfaces as a NullPointerException on the first get().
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
     * Each call builds a new MessageModel; this factory keeps no instance between calls.
     */
    public MessageModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new MessageModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<MessageModel> create(
            MembersInjector<MessageModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MessageModel_Factory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
