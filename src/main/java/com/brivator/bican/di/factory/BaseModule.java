/*
 * Dagger module that returns the ArticleSummaryContract.View2 handed to its constructor and binds
 * ArticleListModel to the contract's Model type.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.model.mine.ArticleListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of AnthologyActivity to AnthologyComponentImpl.
 */
@Module
public class BaseModule {
    /**
     * Filled only by the constructor, and null is not rejected here.
     */
    private ArticleSummaryContract.View2 view;

    public BaseModule(ArticleSummaryContract.View2 view) {
        this.view = view;
    }

    /**
     * Gives back the stored view each time; scoping applies only in a component of the same scope.
     */
    @ActivityScope
    @Provides
    public ArticleSummaryContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ArticleSummaryContract.Model provideModel(ArticleListModel model) {
        return model;
    }
}
