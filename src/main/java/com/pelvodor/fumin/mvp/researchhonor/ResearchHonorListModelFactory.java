/*
 * Dagger factory for ResearchHonorListModel: each newInstance call fetches the three dependencies
 * from their providers, builds a new model and passes it through the members injector, and get
 * returns that result. A distinct instance comes back on every call.
 */
package com.pelvodor.fumin.mvp.researchhonor;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResearchHonorListModelFactory implements Factory
{
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final MembersInjector<ResearchHonorListModel> membersInjector;
    
    public ResearchHonorListModelFactory(MembersInjector<ResearchHonorListModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // Each assert guards one argument, but only when assertions are enabled; a null provider
        // otherwise fails at the first newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    public static Factory<ResearchHonorListModel> create(MembersInjector<ResearchHonorListModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // A static entry point that forwards its arguments unchanged to the constructor.
        return new ResearchHonorListModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
    
    @Override
    public Object get()
    {
        return this.newInstance();
    }
    
    public ResearchHonorListModel newInstance()
    {
        // The model constructor order is repository manager, Gson, Application.
        return MembersInjectors.injectMembers(this.membersInjector, new ResearchHonorListModel(this.appManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }
}
