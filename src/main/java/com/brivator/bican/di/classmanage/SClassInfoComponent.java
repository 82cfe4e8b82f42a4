/*
 * Dagger component that injects SClassInfoActivity under activity scope, using EditModule bindings
 * plus the services exposed by AppComponent.
 */
package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.EditModule;
import com.brivator.bican.mvp.ui.activity.class_manage.SClassInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = { EditModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SClassInfoComponent {
  void inject(SClassInfoActivity activity);
}
