package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.ItemModule;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDoAuthActivity;

import dagger.Component;

/**
 * An ItemModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ItemModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface FamousTeacherDoAuthComponent2 {
    void inject(FamousTeacherDoAuthActivity activity);
}
