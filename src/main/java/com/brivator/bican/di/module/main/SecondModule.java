/*
 * Feeds the stub screen's view and model to Dagger. The view is the constructor's argument, and
 * the model binding returns the FamousArticleDetailModelImpl that Dagger builds.
 */
package com.brivator.bican.di.module.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article.ArticleStubContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleDetailModelImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class SecondModule {
    private ArticleStubContract.View2 view;

    public SecondModule(ArticleStubContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleStubContract.View2 getView() {
        return view;
    }

    /**
     * Scoped, so within one activity-scoped component the same model is reused after the first
     * call.
     */
    @ActivityScope
    @Provides
    ArticleStubContract.Model providePresenter(FamousArticleDetailModelImpl model) {
        return model;
    }
}
