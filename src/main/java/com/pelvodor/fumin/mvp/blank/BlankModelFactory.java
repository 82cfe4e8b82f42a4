/*
 * Dagger factory for BlankModel: get delegates to newInstance, which reads each provider once,
 * constructs a new BlankModel and runs the members injector over it before returning. Every call
 * therefore yields a distinct instance.
 */
package com.pelvodor.fumin.mvp.blank;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlankModelFactory implements Factory
{
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final MembersInjector<BlankModel> membersInjector;
    
    public BlankModelFactory(MembersInjector<BlankModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // The null checks are asserts, active only with assertions enabled; a null provider
        // otherwise surfaces as an exception when newInstance calls get on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    public static Factory<BlankModel> create(MembersInjector<BlankModel> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // Takes the same arguments in the same order as the constructor and only forwards them.
        return new BlankModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
    }
    
    @Override
    public Object get()
    {
        return this.newInstance();
    }
    
    public BlankModel newInstance()
    {
        return MembersInjectors.injectMembers(this.membersInjector, new BlankModel(this.appManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }
}
