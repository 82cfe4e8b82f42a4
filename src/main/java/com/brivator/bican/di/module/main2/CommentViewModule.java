package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.invite.ReviewerSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the reviewer search view given at construction and binds the model interface to ReviewerSearchModel.
 */
@Module
public class CommentViewModule {
    private InvitedReportListContract.View2 view;

    public CommentViewModule(InvitedReportListContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public InvitedReportListContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public InvitedReportListContract.Model provideModel(ReviewerSearchModel model) {
        return model;
    }
}
