/*
 * Feeds the wallet screen's view and model to Dagger. The view is whatever object the constructor
 * received, and the model binding returns the FamousTeacherWalletModelImpl instance that Dagger
 * builds and passes in.
 */
package com.brivator.bican.di.module.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class FifthModule {
    private ArticleWalletContract.View2 view;

    public FifthModule(ArticleWalletContract.View2 view) {
        this.view = view;
    }

    /**
     * Leaves view null, so a later view request through FifthViewFactory fails its null check.
     */
    public FifthModule() {
    }

    @ActivityScope
    @Provides
    ArticleWalletContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ArticleWalletContract.Model providePresenter(FamousTeacherWalletModelImpl model) {
        return model;
    }
}
