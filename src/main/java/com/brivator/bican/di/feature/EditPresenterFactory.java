/*
 * Produces ProfileContract.Model values for Dagger by taking a NoticeModel from modelProvider and
 * routing it through EditModule.providePresenter. get and providePresenter add a null check on the
 * result. create wraps the constructor, and proxyProvidePresenter accepts a ready NoticeModel
 * instead of a provider.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.ProfileContract;
import com.brivator.bican.mvp.model.repository.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link EditModule#providePresenter}.
 */
public final class EditPresenterFactory implements Factory<ProfileContract.Model> {
    private final EditModule module;

    /**
     * Queried on every call to get, so nothing is cached in this factory.
     */
    private final Provider<NoticeModel> modelProvider;

    public EditPresenterFactory(EditModule module, Provider<NoticeModel> modelProvider) {
        // Assertions are off by default, so a null here usually goes unnoticed until get runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProfileContract.Model get() {
        return providePresenter();
    }

    public ProfileContract.Model providePresenter() {
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.Model> create(EditModule module, Provider<NoticeModel> modelProvider) {
        return new EditPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static ProfileContract.Model proxyProvidePresenter(EditModule instance, NoticeModel model) {
        return instance.providePresenter(model);
    }
}
