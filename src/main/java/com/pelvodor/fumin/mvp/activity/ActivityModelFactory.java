/*
 * Builds ActivityModel instances for Dagger: each call to get or newInstance pulls a fresh value
 * from every provider, constructs a new model, then runs the members injector on it. No instance
 * is cached here, so any scoping comes from whoever wraps this factory.
 */
package com.pelvodor.fumin.mvp.activity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityModelFactory implements Factory
{
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final MembersInjector<ActivityModel> membersInjector;
    
    public ActivityModelFactory(MembersInjector<ActivityModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, when newInstance calls get on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    public static Factory<ActivityModel> create(MembersInjector<ActivityModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new ActivityModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
    
    @Override
    public Object get()
    {
        return this.newInstance();
    }
    
    public ActivityModel newInstance()
    {
        // Provider order matters here: the model constructor takes the repository manager, then
        // Gson, then Application.
        return MembersInjectors.injectMembers(this.membersInjector, new ActivityModel(this.appManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }
}
