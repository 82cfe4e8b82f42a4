/*
 * Binds the invite-review view passed to the constructor, and the InviteReviewModel returned as
 * the contract model, so both halves of the contract come from this module.
 */
package com.brivator.bican.report.di;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import com.brivator.bican.mvp.model.famous.review.InviteReviewModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {
    private InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView view;

    public ReportModule(InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView getView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel provideContract(InviteReviewModel model)
    {
        // Nothing is wrapped: the same InviteReviewModel instance is handed out, typed as the
        // contract interface it must implement for this to compile.
        return model;
    }
}
