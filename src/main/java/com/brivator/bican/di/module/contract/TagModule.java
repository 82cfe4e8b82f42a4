/*
 * Binds the recommend-article contract for injection: the view comes from the constructor, and the
 * injected RecommendArticleModel is returned untouched as the contract's model.
 */
package com.brivator.bican.di.module.contract;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.classroom.RecommendArticleModel;
import dagger.Module;
import dagger.Provides;

@Module
public class TagModule {
    private RecommendArticleContract.RecommendArticleView view;

    public TagModule(RecommendArticleContract.RecommendArticleView view) {
        // No null check here; a null view is rejected only when TagViewFactory.get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendArticleContract.RecommendArticleView getView() {
        return view;
    }

    /**
     * Under ActivityScope, a component of that scope keeps this model for its lifetime instead of
     * calling the method again.
     */
    @ActivityScope
    @Provides
    RecommendArticleContract.RecommendArticleModel providePresenter(RecommendArticleModel model) {
        return model;
    }
}
