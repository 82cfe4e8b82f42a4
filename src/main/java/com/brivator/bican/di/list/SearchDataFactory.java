/*
 * Yields a BannerContract.Model: each get() calls createPresenter(), which takes a
 * FamousTeacherModel from modelProvider and passes it through SearchModule.providePresenter
 * unchanged. A null result is rejected with NullPointerException. Nothing is kept between calls,
 * so repeated get() calls return whatever modelProvider hands out each time.
 * proxyProvidePresenter() runs just the module method on a caller's model, without the check.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.FamousTeacherModel;
import com.brivator.bican.mvp.famous.BannerContract;

public final class SearchDataFactory implements Factory<BannerContract.Model> {
    private final SearchModule module;
    private final Provider<FamousTeacherModel> modelProvider;

    @Override
    public BannerContract.Model get() {
        return createPresenter();
    }

    public SearchDataFactory(SearchModule module, Provider<FamousTeacherModel> modelProvider) {
        // Active only with assertions enabled; otherwise a null argument surfaces at the first
        // get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public BannerContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<BannerContract.Model> create(SearchModule module, Provider<FamousTeacherModel> modelProvider) {
        return new SearchDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SearchModule#providePresenter(FamousTeacherModel teacherModel)}.
     */
    public static BannerContract.Model proxyProvidePresenter(SearchModule instance, FamousTeacherModel model) {
        return instance.providePresenter(model);
    }
}
