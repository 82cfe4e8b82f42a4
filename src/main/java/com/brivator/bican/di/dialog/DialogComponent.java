package com.brivator.bican.di.dialog;

import com.brivator.bican.di.module.dialog.DialogModule;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.di.module.main.shared.SharedModule;

import dagger.Component;

import framework.dialog.BaseDialog;
import framework.dialog.PelvoDorActivityBuyDialog;

/**
 * Three modules are listed, but the builder requires only the appComponent instance. Module
 * instances passed to it are not kept.
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = {DialogModule.class, ProfileModule.class, SharedModule.class},
    dependencies = com.jess.arms.a.a.a_2.class
    )
public interface DialogComponent {
  void inject(BaseDialog baseDialog);

  void inject(PelvoDorActivityBuyDialog baseDialog);
}
