package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.EditModule;
import com.brivator.bican.mvp.ui.activity.class_manage.SClassInfoActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = { EditModule.class }, dependencies = com.jess.arms.a.a.a_2.class)
public interface SClassInfoComponent {
  // Built from EditModule plus the app component dependency; fills SClassInfoActivity's injected
  // fields.
  void inject(SClassInfoActivity activity);
}
