package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.DetailModule;
import com.brivator.bican.mvp.ui.fragment.famous.FamousTeacherListFragment;

import dagger.Component;

/**
 * A DetailModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface FamousTeacherListComponent2 {
    void inject(FamousTeacherListFragment fragment);
}
