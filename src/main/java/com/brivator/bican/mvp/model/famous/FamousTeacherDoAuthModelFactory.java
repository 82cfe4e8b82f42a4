/*
 * Supplies FamousTeacherDoAuthModel to Dagger through a lambda returned by create. Nothing is
 * resolved until get() is called; at that point the repository manager, Gson and application
 * providers are asked in order, the model is built, and the members injector runs on it.
 */
package com.brivator.bican.mvp.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.model.famous.FamousTeacherDoAuthModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FamousTeacherDoAuthModel: a new, member-injected model on each get().
 */
public final class FamousTeacherDoAuthModelFactory {
    /**
     * Private constructor, so callers go through create.
     */
    private FamousTeacherDoAuthModelFactory() {
    }

    public static Factory<FamousTeacherDoAuthModel> create(MembersInjector<FamousTeacherDoAuthModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Member injection runs only after the constructor returns, so the constructor cannot rely
        // on injected fields.
        return () -> MembersInjectors.injectMembers(membersInjector,
                new FamousTeacherDoAuthModel(repositoryManager.get(), gson.get(), application.get()));
    }
}
