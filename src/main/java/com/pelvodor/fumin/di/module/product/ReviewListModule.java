/*
 * Supplies a ResearchReviewListContract.View2 captured at construction and, as the contract Model,
 * a Dagger-injected ResearchReviewListModel; ActivityScope makes each a single instance inside one
 * component.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ResearchReviewListContract;
import com.pelvodor.fumin.mvp.model.review.ResearchReviewListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorProductReviewListActivity to ProductReviewListComponent.
 */
@Module
public class ReviewListModule {
    private ResearchReviewListContract.View2 view;

    public ReviewListModule(ResearchReviewListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ResearchReviewListContract.View2 provideView() {
        return view;
    }

    /**
     * The argument's own constructor dependencies are satisfied by Dagger before it arrives here.
     */
    @ActivityScope
    @Provides
    public ResearchReviewListContract.Model provideModel(ResearchReviewListModel model) {
        return model;
    }
}
