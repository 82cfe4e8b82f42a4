/*
 * Declares the Dagger component that injects GuideActivity under ActivityScope, using
 * HistoryModule and the app-wide AppComponent.
 */
package com.brivator.bican.di.guide;

import com.brivator.bican.history.di.HistoryModule;
import com.brivator.bican.mvp.ui.activity.guide.GuideActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = HistoryModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface GuideComponent {
  void inject(GuideActivity activity);
}
