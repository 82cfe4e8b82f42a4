/*
 * Produces ClassListContract.Model values for Dagger by pulling a ClassModel from modelProvider
 * and passing it to ProfileModule.providePresenter. get goes through providePresenter, which adds
 * a null check. create wraps the constructor, and proxyProvidePresenter takes the ClassModel
 * directly. The module's providePresenter never reads its view, so this binding also works with a
 * module from the no-argument constructor.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.model.repository.ClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProfileModule#providePresenter}.
 */
public final class ProfilePresenterFactory implements Factory<ClassListContract.Model> {
    private final ProfileModule module;

    private final Provider<ClassModel> modelProvider;

    public ProfilePresenterFactory(ProfileModule module, Provider<ClassModel> modelProvider) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ClassListContract.Model get() {
        return providePresenter();
    }

    public ClassListContract.Model providePresenter() {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassListContract.Model> create(ProfileModule module, Provider<ClassModel> modelProvider) {
        return new ProfilePresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static ClassListContract.Model proxyProvidePresenter(ProfileModule instance, ClassModel model) {
        return instance.providePresenter(model);
    }
}
