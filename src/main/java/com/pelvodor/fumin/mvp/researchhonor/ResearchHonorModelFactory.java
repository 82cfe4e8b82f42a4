/*
 * Builds ResearchHonorModel for Dagger: newInstance pulls each provider once, constructs the model
 * and runs the members injector before returning it, and get forwards to newInstance. No instance
 * is stored, so each call gives a new model.
 */
package com.pelvodor.fumin.mvp.researchhonor;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResearchHonorModelFactory implements Factory
{
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final MembersInjector<ResearchHonorModel> membersInjector;
    
    public ResearchHonorModelFactory(MembersInjector<ResearchHonorModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // These null checks rely on Java asserts, which are off by default, so a null provider may
        // only show up when newInstance dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    public static Factory<ResearchHonorModel> create(MembersInjector<ResearchHonorModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new ResearchHonorModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
    
    @Override
    public Object get()
    {
        return this.newInstance();
    }
    
    public ResearchHonorModel newInstance()
    {
        // The model constructor takes the repository manager, then Gson, then Application.
        return MembersInjectors.injectMembers(this.membersInjector, new ResearchHonorModel(this.appManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }
}
