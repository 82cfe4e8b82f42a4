package com.brivator.bican.di.module.contract;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.classroom.RecommendArticleModel;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the recommend-article view given at construction and binds RecommendArticleModel as
 * that contract's model type.
 */
@Module
public class TagModule {
    private RecommendArticleContract.RecommendArticleView view;

    public TagModule(RecommendArticleContract.RecommendArticleView view) {
        this.view = view;
    }

    @a_2
    @Provides
    RecommendArticleContract.RecommendArticleView getView() {
        return view;
    }

    @a_2
    @Provides
    RecommendArticleContract.RecommendArticleModel providePresenter(RecommendArticleModel model) {
        return model;
    }
}
