/*
 * Declares an activity-scoped Dagger component that uses ReportModule and the app-wide
 * AppComponent to fill the injected members of InviteFamousTeacherReviewActivity.
 */
package com.brivator.bican.di.invitereview;

import com.brivator.bican.report.di.ReportModule;
import com.brivator.bican.mvp.ui.activity.famous.invite.InviteFamousTeacherReviewActivity;

import dagger.Component;

/**
 * 发送点评注入器
 *
 */

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ReportModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface InviteFamousTeacherReviewComponent {
    void inject(InviteFamousTeacherReviewActivity activity);
}
