/*
 * Feeds the comment screen's view and model to Dagger. The view comes from the constructor, and
 * the model binding returns the FamousArticleStatusModelImpl that Dagger passes in.
 */
package com.brivator.bican.di.module.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import com.brivator.bican.mvp.model.famous.article.FamousArticleStatusModelImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class FourthModule {
    private ArticleCommentContract.View2 view;

    public FourthModule(ArticleCommentContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleCommentContract.View2 getView() {
        return view;
    }

    /**
     * Scoped to the activity, so a component of that scope reuses one result instead of calling
     * this method again.
     */
    @ActivityScope
    @Provides
    ArticleCommentContract.Model providePresenter(FamousArticleStatusModelImpl model) {
        return model;
    }
}
