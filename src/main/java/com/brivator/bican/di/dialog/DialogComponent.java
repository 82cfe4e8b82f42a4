/*
 * Declares the two types the dialog graph can inject, using three modules plus the objects
 * AppComponent exposes. ActivityScope ties the cached bindings to one component instance, and
 * DaggerDialogComponent implements this interface.
 */
package com.brivator.bican.di.dialog;

import com.brivator.bican.di.module.dialog.DialogModule;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.di.module.main.shared.SharedModule;

import dagger.Component;

import framework.dialog.BaseDialog;
import framework.dialog.PelvoDorActivityBuyDialog;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {DialogModule.class, ProfileModule.class, SharedModule.class},
    dependencies = com.jess.arms.di.component.AppComponent.class
    )
public interface DialogComponent {
  void inject(BaseDialog baseDialog);

  void inject(PelvoDorActivityBuyDialog baseDialog);
}
