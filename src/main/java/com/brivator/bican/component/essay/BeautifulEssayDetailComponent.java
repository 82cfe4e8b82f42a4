/*
 * Declares the Dagger component that injects BeautifulEssayDetailActivity under ActivityScope,
 * combining PageModule bindings with those exposed by the app-wide AppComponent.
 */
package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.PageModule;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = PageModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BeautifulEssayDetailComponent {
  void inject(BeautifulEssayDetailActivity activity);
}
