/*
 * Provides the FamousDetailContract.Model by fetching a FamousTeacherDetailModel from
 * modelProvider and feeding it to ListModule.providePresenter, which returns the same object.
 * get() and createPresenter() take this path on every call and throw if the result is null.
 * create() only constructs the factory, and proxyProvidePresenter() runs the module method on a
 * model the caller already has.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.FamousTeacherDetailModel;
import com.brivator.bican.mvp.famous.FamousDetailContract;

public final class ListDataFactory implements Factory<FamousDetailContract.Model> {
    private final ListModule module;
    private final Provider<FamousTeacherDetailModel> modelProvider;

    @Override
    public FamousDetailContract.Model get() {
        return createPresenter();
    }

    /**
     * The asserts guard both arguments only under -ea. Without it, nulls are stored and fail at
     * the first get().
     */
    public ListDataFactory(ListModule module, Provider<FamousTeacherDetailModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public FamousDetailContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<FamousDetailContract.Model> create(ListModule module, Provider<FamousTeacherDetailModel> modelProvider) {
        return new ListDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ListModule#providePresenter(FamousTeacherDetailModel famousTeacherDetailModel)}.
     */
    public static FamousDetailContract.Model proxyProvidePresenter(ListModule instance, FamousTeacherDetailModel model) {
        return instance.providePresenter(model);
    }
}
