/*
 * Builds an UploadContract.Model from a FamousTeacherDoAuthModel: createPresenter() pulls the
 * model from modelProvider and runs it through ItemModule.providePresenter, which returns it
 * unchanged. get() calls createPresenter() with nothing cached, so each request goes back to
 * modelProvider. proxyProvidePresenter() applies only the module step to a model supplied by the
 * caller and skips the null check.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.FamousTeacherDoAuthModel;
import com.brivator.bican.mvp.famous.UploadContract;

public final class ItemDataFactory implements Factory<UploadContract.Model> {
    private final ItemModule module;
    private final Provider<FamousTeacherDoAuthModel> modelProvider;

    @Override
    public UploadContract.Model get() {
        return createPresenter();
    }

    public ItemDataFactory(ItemModule module, Provider<FamousTeacherDoAuthModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public UploadContract.Model createPresenter() {
        // Throws NullPointerException with the message below if the module returns null, for
        // example when the provider itself yielded null.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<UploadContract.Model> create(ItemModule module, Provider<FamousTeacherDoAuthModel> modelProvider) {
        return new ItemDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ItemModule#providePresenter(FamousTeacherDoAuthModel famousTeacherDoAuthModel)}.
     */
    public static UploadContract.Model proxyProvidePresenter(ItemModule instance, FamousTeacherDoAuthModel model) {
        return instance.providePresenter(model);
    }
}
