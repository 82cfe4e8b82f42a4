package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.HistoryModule;
import com.brivator.bican.mvp.ui.activity.famous.ViewFamousTeacherAuthInfoActivity;

import dagger.Component;

/**
 * A HistoryModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = HistoryModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface ViewFamousTeacherAuthInfoComponent {
  void inject(ViewFamousTeacherAuthInfoActivity activity);
}
