package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.invite.ArticleSaveModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the writing screen's view given at construction and binds the save-article model
 * interface to ArticleSaveModel.
 */
@Module
public class AccountModule {
    private SaveArticleContract.View2 view;

    public AccountModule(SaveArticleContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public SaveArticleContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public SaveArticleContract.Model provideModel(ArticleSaveModel model) {
        return model;
    }
}
