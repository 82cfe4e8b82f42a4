package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.HistoryModule;
import com.brivator.bican.mvp.ui.activity.famous.ViewFamousTeacherAuthInfoActivity;

import dagger.Component;

/**
 * A HistoryModule and an a_2 instance must both be supplied before building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = HistoryModule.class, dependencies ={com.jess.arms.a.a.a_2.class})
public interface ViewFamousTeacherAuthInfoComponent {
  void inject(ViewFamousTeacherAuthInfoActivity activity);
}
