/*
 * Declares an activity-scoped component that combines StudentInviteListModule with an AppComponent
 * dependency; its single method injects a StudentInviteListActivity.
 */
package com.brivator.bican.di.component;

import com.brivator.bican.di.module.StudentInviteListModule;
import com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = StudentInviteListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StudentInviteListComponent {
    void inject(StudentInviteListActivity activity);
}
