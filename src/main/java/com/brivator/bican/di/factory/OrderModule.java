/*
 * Dagger module that returns the FeedbackContract.View2 passed to its constructor and exposes
 * CertificationModel as FeedbackContract.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.model.mine.CertificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PersonInfoActivity to DaggerPersonInfoComponent.
 */
@Module
public class OrderModule {
    /**
     * Set only by the constructor; a null is returned as is by provideView and rejected only in
     * OrderViewFactory.
     */
    private FeedbackContract.View2 view;

    public OrderModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FeedbackContract.View2 provideView() {
        return view;
    }

    /**
     * Compiles only because CertificationModel implements FeedbackContract.Model; the injected
     * instance is returned unchanged.
     */
    @ActivityScope
    @Provides
    public FeedbackContract.Model provideModel(CertificationModel model) {
        return model;
    }
}
