/*
 * Supplies DetailModel to Dagger through a static create method that returns a lambda. The three
 * providers are not called at create time; each get() on the lambda resolves them, builds the
 * model and then passes it through the members injector.
 */
package com.brivator.bican.mvp.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.model.famous.DetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for DetailModel: a new, member-injected model on each get().
 */
public final class DetailModelFactory {
    /**
     * Private constructor, since only the static create method is meant to be called.
     */
    private DetailModelFactory() {
    }

    /**
     * A null argument is not detected here; it fails only when the lambda's get() runs.
     */
    public static Factory<DetailModel> create(MembersInjector<DetailModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return () -> MembersInjectors.injectMembers(membersInjector,
                new DetailModel(repositoryManager.get(), gson.get(), application.get()));
    }
}
