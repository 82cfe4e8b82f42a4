/*
 * Dagger module that hands a component the ArticleListContract.View2 given to its constructor, and
 * binds ArticleCollectModel as the ArticleListContract.Model.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.model.mine.ArticleCollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of DraftActivity to DaggerDraftComponent.
 */
@Module
public class DraftModule {
    /**
     * Written only by the constructor. provideView returns this exact reference, and
     * DraftModuleViewFactory rejects it if null.
     */
    private ArticleListContract.View2 view;

    public DraftModule(ArticleListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ArticleListContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger must have a binding for ArticleCollectModel to satisfy this parameter. The method
     * returns it unchanged under the interface type.
     */
    @ActivityScope
    @Provides
    public ArticleListContract.Model provideModel(ArticleCollectModel model) {
        return model;
    }
}
