/*
 * Keeps a ColumnContract.ColumnView from construction and gives it, with an injected
 * ArticleColumnListModel exposed as the ColumnModel, to one Dagger component as ActivityScope
 * bindings.
 */
package com.pelvodor.fumin.di.module.write;

import com.pelvodor.fumin.mvp.contract.article.ColumnContract;
import com.pelvodor.fumin.mvp.model.article.ArticleColumnListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorResearchWriteFragment to PelvoDorResearchWriteComponent.
 */
@Module
public class PelvoDorResearchWriteModule {
    /**
     * Read only by provideView; Dagger checks it for null on first request.
     */
    private ColumnContract.ColumnView view;

    public PelvoDorResearchWriteModule(ColumnContract.ColumnView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ColumnContract.ColumnView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ColumnContract.ColumnModel provideModel(ArticleColumnListModel model) {
        return model;
    }
}
