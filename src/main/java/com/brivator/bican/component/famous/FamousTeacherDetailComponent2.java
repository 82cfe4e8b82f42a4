package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.ListModule;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivity;

import dagger.Component;

/**
 * A ListModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ListModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface FamousTeacherDetailComponent2 {

    void inject(FamousTeacherDetailActivity activity);
}
