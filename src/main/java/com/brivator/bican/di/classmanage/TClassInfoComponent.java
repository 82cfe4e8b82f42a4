/*
 * Dagger component contract for TClassInfoActivity, implemented by ClassInfoComponentImpl with
 * ProfileModule bindings and AppComponent services, activity-scoped.
 */
package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = { ProfileModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TClassInfoComponent {
  void inject(TClassInfoActivity activity);
}
