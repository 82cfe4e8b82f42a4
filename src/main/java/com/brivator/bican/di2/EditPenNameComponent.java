/*
 * Dagger component, scoped with ActivityScope, whose single inject method fills an
 * EditPenNameActivity from EditPenNameModule and the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.EditPenNameModule;
import com.brivator.bican.mvp.ui.activity.mine.EditPenNameActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {EditPenNameModule.class}, dependencies = {AppComponent.class})
public interface EditPenNameComponent {

    void inject(EditPenNameActivity activity);
}
