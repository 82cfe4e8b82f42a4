/*
 * Feeds the article-list screen's view and model to Dagger. The view is the constructor's
 * argument, and the model binding returns the FamousArticleListModelImpl that Dagger supplies.
 */
package com.brivator.bican.di.module.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleListModelImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class ThirdModule {
    private ArticleListContract.View2 view;

    public ThirdModule(ArticleListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleListContract.View2 getView() {
        return view;
    }

    /**
     * Scoped to the activity, so a component of that scope keeps a single returned model.
     */
    @ActivityScope
    @Provides
    ArticleListContract.Model providePresenter(FamousArticleListModelImpl model) {
        return model;
    }
}
