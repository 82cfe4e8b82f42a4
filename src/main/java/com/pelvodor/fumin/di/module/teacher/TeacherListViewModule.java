/*
 * Built by create from a FamousTeacherModule and a provider of ArticlePresenter; get() asks the
 * provider for an ArticlePresenter, passes it to provideModel and throws NullPointerException with
 * the fixed message on a null result.
 */
package com.pelvodor.fumin.di.module.teacher;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;
import com.pelvodor.fumin.mvp.presenter.ArticlePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of FamousTeacherModule.provideModel: the contract model of PelvoDorFamousTeacherListContainerActivity.
 */
public final class TeacherListViewModule implements Factory<TeacherContractAlt.TeacherAltModel> {
    private final FamousTeacherModule module;
    /**
     * Consulted on each get(); this class caches nothing, so instance reuse is up to the provider.
     */
    private final Provider<ArticlePresenter> modelProvider;

    /**
     * Private; create is the entry point.
     */
    private TeacherListViewModule(FamousTeacherModule module, Provider<ArticlePresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherContractAlt.TeacherAltModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherContractAlt.TeacherAltModel> create(FamousTeacherModule module, Provider<ArticlePresenter> modelProvider) {
        return new TeacherListViewModule(module, modelProvider);
    }
}
