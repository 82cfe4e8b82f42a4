/*
 * Binds the review contract: the view is the constructor argument, and the injected ReviewModel is
 * returned unchanged as the contract's model.
 */
package com.brivator.bican.di.module.contract;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.model.classroom.ReviewModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SpecModule {
    private ReviewContract.ReviewView view;

    public SpecModule(ReviewContract.ReviewView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewContract.ReviewView getView() {
        return view;
    }

    /**
     * Scoped to ActivityScope like the view, so a component of that scope reuses one model per
     * component instance.
     */
    @ActivityScope
    @Provides
    ReviewContract.ReviewModel providePresenter(ReviewModel model) {
        return model;
    }
}
