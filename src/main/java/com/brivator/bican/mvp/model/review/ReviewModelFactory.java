/*
 * Supplies ReviewModel instances to the dependency graph. It holds three providers and a members
 * injector. get() goes through createInstance(), which takes a value from each provider, builds a
 * new ReviewModel and runs member injection on it before returning it. Every call produces a fresh
 * model, since the factory caches nothing.
 */
package com.brivator.bican.mvp.model.review;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewModelFactory implements Factory<ReviewModel> {
    private final MembersInjector<ReviewModel> membersInjector;
    private final Provider<IRepositoryManager> appComponentProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReviewModelFactory(MembersInjector<ReviewModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The asserts guard against null arguments only when assertions are switched on. Otherwise
        // a missing provider shows up as a NullPointerException at the first get().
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
    public ReviewModel get() {
        return createInstance();
    }

    public ReviewModel createInstance() {
        // Argument expressions run from left to right, so the repository manager provider is
        // queried first and the application provider last.
        return MembersInjectors.injectMembers(membersInjector, new ReviewModel(appComponentProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ReviewModel> create(MembersInjector<ReviewModel> membersInjector, Provider<IRepositoryManager> appComponentProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReviewModelFactory(membersInjector, appComponentProvider, gsonProvider, applicationProvider);
    }

}
