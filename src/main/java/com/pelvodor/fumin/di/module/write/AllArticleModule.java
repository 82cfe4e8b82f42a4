/*
 * Captures an ArticleContractAlt.ArticleAltView at construction and serves it, plus a
 * Dagger-injected ResearchArticleListModel typed as the ArticleAltModel, as two ActivityScope
 * bindings shared within one component.
 */
package com.pelvodor.fumin.di.module.write;

import com.pelvodor.fumin.mvp.contract.article.ArticleContractAlt;
import com.pelvodor.fumin.mvp.model.article.ResearchArticleListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorAllArticleListActivity to AllArticleComponent.
 */
@Module
public class AllArticleModule {
    private ArticleContractAlt.ArticleAltView view;

    public AllArticleModule(ArticleContractAlt.ArticleAltView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ArticleContractAlt.ArticleAltView provideView() {
        return view;
    }

    /**
     * Dagger resolves ResearchArticleListModel before calling this; the method just returns it.
     */
    @ActivityScope
    @Provides
    public ArticleContractAlt.ArticleAltModel provideModel(ResearchArticleListModel model) {
        return model;
    }
}
