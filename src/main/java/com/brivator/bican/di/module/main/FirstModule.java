/*
 * Feeds the article-detail screen's view and model to Dagger. The view is the one given to the
 * constructor, and the model binding returns the FamousArticleModelImpl that Dagger supplies.
 */
package com.brivator.bican.di.module.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleModelImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class FirstModule {
    private ArticleDetailContract.View2 view;

    /**
     * Stores the view as given; if it is null, FirstViewFactory throws when the view is requested.
     */
    public FirstModule(ArticleDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleDetailContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ArticleDetailContract.Model providePresenter(FamousArticleModelImpl model) {
        return model;
    }
}
