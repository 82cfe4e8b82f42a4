/*
 * Declares the activity-scoped Dagger component that combines SixthModule with AppComponent and
 * fills the injectable members of a HelpGetWeiboUIDActivity; HelpGetWeiboUidComponent implements
 * it.
 */
package com.brivator.bican.di.component.famous.help;

import com.brivator.bican.di.module.sixth.SixthModule;
import com.brivator.bican.mvp.ui.activity.famous.help.HelpGetWeiboUIDActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SixthModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HelpGetWeiboUidSubcomponent {
  void inject(HelpGetWeiboUIDActivity activity);
}
