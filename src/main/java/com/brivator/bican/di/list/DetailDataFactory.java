/*
 * Supplies a FamousTeacherContract.Model by taking a DetailModel from modelProvider and passing it
 * through DetailModule.providePresenter, which returns that same object. The factory keeps nothing
 * between calls, so each get() asks modelProvider again and runs the module method anew.
 * proxyProvidePresenter() does only the module step, on a model the caller already holds.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.DetailModel;
import com.brivator.bican.mvp.famous.FamousTeacherContract;

public final class DetailDataFactory implements Factory<FamousTeacherContract.Model> {
    private final DetailModule module;
    private final Provider<DetailModel> modelProvider;

    @Override
    public FamousTeacherContract.Model get() {
        return createPresenter();
    }

    public DetailDataFactory(DetailModule module, Provider<DetailModel> modelProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // and fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public FamousTeacherContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<FamousTeacherContract.Model> create(DetailModule module, Provider<DetailModel> modelProvider) {
        return new DetailDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link DetailModule#providePresenter(DetailModel detailModel)}.
     */
    public static FamousTeacherContract.Model proxyProvidePresenter(DetailModule instance, DetailModel model) {
        return instance.providePresenter(model);
    }
}
