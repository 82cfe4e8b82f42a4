package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.SettingsModule;
import com.brivator.bican.mvp.ui.activity.famous.TeacherFamousActivity;

import dagger.Component;

/**
 * A SettingsModule and an a_2 instance must both be supplied before building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SettingsModule.class, dependencies ={com.jess.arms.a.a.a_2.class})
public interface TeacherFamousComponent {
  void inject(TeacherFamousActivity activity);
}
