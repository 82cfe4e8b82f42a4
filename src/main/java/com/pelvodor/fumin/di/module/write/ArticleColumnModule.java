/*
 * Supplies one component with the WriteArticleContract.WriteArticleView passed to the constructor
 * and an injected WriteArticleModel as the WriteArticleModel interface, each held once by
 * ActivityScope.
 */
package com.pelvodor.fumin.di.module.write;

import com.pelvodor.fumin.mvp.contract.article.WriteArticleContract;
import com.pelvodor.fumin.mvp.model.article.WriteArticleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorArticelColumnDetailActivity to ArticleColumnComponent.
 */
@Module
public class ArticleColumnModule {
    /**
     * Never reassigned; a null here fails when Dagger first requests the view.
     */
    private WriteArticleContract.WriteArticleView view;

    public ArticleColumnModule(WriteArticleContract.WriteArticleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WriteArticleContract.WriteArticleView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public WriteArticleContract.WriteArticleModel provideModel(WriteArticleModel model) {
        return model;
    }
}
