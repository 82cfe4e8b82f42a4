/*
 * Keeps the view passed to the constructor and exposes it as an activity-scoped Dagger binding,
 * along with an injected ActivityModel typed as the contract Model.
 */
package com.pelvodor.fumin.di.module.activitydetail;

import com.pelvodor.fumin.mvp.contract.activitydetail.ActivityDetailContract;
import com.pelvodor.fumin.mvp.activity.ActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorActivitiesDetailActivity to DaggerActivityDetailComponent.
 */
@Module
public class ActivityDetailModule {
    private ActivityDetailContract.View2 view;

    public ActivityDetailModule(ActivityDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ActivityDetailContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ActivityDetailContract.Model provideModel(ActivityModel model) {
        return model;
    }
}
