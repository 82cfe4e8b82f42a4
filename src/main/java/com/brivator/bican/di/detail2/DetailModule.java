/*
 * Dagger module that exposes the ReportView given at construction and binds ReportModel to an
 * injected LikeModel, both under ActivityScope.
 */
package com.brivator.bican.di.detail2;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.feedback.LikeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    private ReportContract.ReportView view;

    public DetailModule(ReportContract.ReportView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportContract.ReportView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReportContract.ReportModel providePresenter(LikeModel model) {
        // The LikeModel argument is returned as is, so a ReportModel request yields that
        // LikeModel.
        return model;
    }
}
