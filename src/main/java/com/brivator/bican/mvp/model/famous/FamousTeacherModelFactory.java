/*
 * Supplies FamousTeacherModel to Dagger through a lambda returned by create. Each get() calls the
 * three providers once, constructs the model from their values, and then fills its injected fields
 * through the members injector.
 */
package com.brivator.bican.mvp.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.model.famous.FamousTeacherModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FamousTeacherModel: a new, member-injected model on each get().
 */
public final class FamousTeacherModelFactory {
    /**
     * Private constructor; the class serves only as a holder for create.
     */
    private FamousTeacherModelFactory() {
    }

    public static Factory<FamousTeacherModel> create(MembersInjector<FamousTeacherModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // The model's constructor sees only the three provider values, and its injected members
        // are set afterwards.
        return () -> MembersInjectors.injectMembers(membersInjector,
                new FamousTeacherModel(repositoryManager.get(), gson.get(), application.get()));
    }
}
