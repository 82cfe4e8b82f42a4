/*
 * Produces TopicDetailModel objects. get takes a repository manager, Gson and Application from the
 * providers given at construction, builds the model through its injectable constructor, then
 * passes it to the members injector and returns it. create is a static equivalent of the
 * constructor. The factory caches nothing, so each get returns a new model unless the surrounding
 * component scopes it.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicDetailModelFactory implements Factory<TopicDetailModel> {
    private final MembersInjector<TopicDetailModel> membersInjector;
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TopicDetailModelFactory(MembersInjector<TopicDetailModel> membersInjector,
                                   Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
                                   Provider<Application> applicationProvider) {
        // Assertions guard each argument only when they are enabled at run time; otherwise a null
        // slips through here and breaks the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TopicDetailModel get() {
        // All three providers are queried on every call.
        return MembersInjectors.injectMembers(
                membersInjector,
                new TopicDetailModel(
                        appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<TopicDetailModel> create(
            MembersInjector<TopicDetailModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TopicDetailModelFactory(
                membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
}
