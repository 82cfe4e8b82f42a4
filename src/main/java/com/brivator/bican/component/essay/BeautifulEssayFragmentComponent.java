/*
 * Declares the Dagger component that injects BeautifulEssayFragment under ActivityScope, combining
 * ListModule bindings with those of the app-wide AppComponent.
 */
package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.ListModule;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.BeautifulEssayFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = ListModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BeautifulEssayFragmentComponent {
  void inject(BeautifulEssayFragment fragment);
}
