package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.SearchModule;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherActivity;

import dagger.Component;

/**
 * A SearchModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface FamousTeacherComponent {
    void inject(FamousTeacherActivity activity);
}
