/*
 * Produces StudentListContract.Model values for Dagger. get calls providePresenter, which fetches
 * a StudentModel from modelProvider, passes it to SettingsModule.providePresenter and rejects
 * null. create builds a factory from the module and provider, and proxyProvidePresenter takes a
 * StudentModel the caller already holds.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.repository.StudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SettingsModule#providePresenter}.
 */
public final class SettingsPresenterFactory implements Factory<StudentListContract.Model> {
    private final SettingsModule module;

    /**
     * Asked again on every get, so nothing is cached in this factory.
     */
    private final Provider<StudentModel> modelProvider;

    public SettingsPresenterFactory(SettingsModule module, Provider<StudentModel> modelProvider) {
        // Only checked when assertions are enabled; otherwise a null input shows up as a
        // NullPointerException on get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public StudentListContract.Model get() {
        return providePresenter();
    }

    public StudentListContract.Model providePresenter() {
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudentListContract.Model> create(SettingsModule module, Provider<StudentModel> modelProvider) {
        return new SettingsPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static StudentListContract.Model proxyProvidePresenter(SettingsModule instance, StudentModel model) {
        return instance.providePresenter(model);
    }
}
