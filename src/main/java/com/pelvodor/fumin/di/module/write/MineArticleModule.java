/*
 * Binds an ArticleContract.ArticleView handed to the constructor and, as the ArticleModel, an
 * injected MemberArticleListModel, both under ActivityScope so one component reuses a single
 * instance of each.
 */
package com.pelvodor.fumin.di.module.write;

import com.pelvodor.fumin.mvp.contract.article.ArticleContract;
import com.pelvodor.fumin.mvp.model.article.MemberArticleListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorArticleListActivity to MineArticleComponent.
 */
@Module
public class MineArticleModule {
    private ArticleContract.ArticleView view;

    public MineArticleModule(ArticleContract.ArticleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ArticleContract.ArticleView provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    public ArticleContract.ArticleModel provideModel(MemberArticleListModel model) {
        return model;
    }
}
