package com.brivator.bican.mvp.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.model.famous.FamousTeacherDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FamousTeacherDetailModel: a new, member-injected model on each get().
 */
public final class FamousTeacherDetailModelFactory {
    /**
     * Private constructor; the class only offers the static create method.
     */
    private FamousTeacherDetailModelFactory() {
    }

    /**
     * Returns a lambda that captures the four arguments. Each get() calls the repository manager,
     * Gson and application providers in that order, constructs the model, then runs member
     * injection on it, so whether models share dependencies depends on those providers' scopes.
     */
    public static Factory<FamousTeacherDetailModel> create(MembersInjector<FamousTeacherDetailModel> membersInjector,
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return () -> MembersInjectors.injectMembers(membersInjector,
                new FamousTeacherDetailModel(repositoryManager.get(), gson.get(), application.get()));
    }
}
