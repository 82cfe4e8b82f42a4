/*
 * Dagger component, scoped with ActivityScope, whose single inject method fills an
 * EditPhoneActivity from EditPhoneModule and the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.EditPhoneModule;
import com.brivator.bican.mvp.ui.activity.mine.EditPhoneActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {EditPhoneModule.class}, dependencies = {AppComponent.class})
public interface EditPhoneComponent {

    void inject(EditPhoneActivity activity);
}
