package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.HistoryViewModule;
import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;

import dagger.Component;

/**
 * Built from HistoryViewModule plus what the AppComponent dependency exposes; injects
 * InviteReviewActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = HistoryViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface InviteReviewComponent {
    void inject(InviteReviewActivity activity);
}
