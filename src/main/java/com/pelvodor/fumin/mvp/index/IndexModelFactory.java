/*
 * Creates IndexModel for Dagger by pulling the repository manager, Gson and Application from their
 * providers on each newInstance call, constructing the model, then applying the members injector.
 * get simply forwards to newInstance, so nothing is cached.
 */
package com.pelvodor.fumin.mvp.index;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndexModelFactory implements Factory
{
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final MembersInjector<IndexModel> membersInjector;
    
    public IndexModelFactory(MembersInjector<IndexModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // Java asserts are skipped unless enabled, so these lines do not stop null arguments in a
        // normal run.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    public static Factory<IndexModel> create(MembersInjector<IndexModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new IndexModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
    
    @Override
    public Object get()
    {
        return this.newInstance();
    }
    
    public IndexModel newInstance()
    {
        // Arguments reach the constructor as repository manager, Gson, Application, which differs
        // from the order the factory fields are declared in.
        return MembersInjectors.injectMembers(this.membersInjector, new IndexModel(this.appManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }
}
