package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.invite.InvitedReportModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the review invitation view given at construction and binds the model interface to InvitedReportModel.
 */
@Module
public class HistoryViewModule {
    private InvitedReportContract.View2 view;

    public HistoryViewModule(InvitedReportContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public InvitedReportContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public InvitedReportContract.Model provideModel(InvitedReportModel model) {
        return model;
    }
}
