/*
 * Returns the ReviewInviteContract.View2 obtained from a SettingsModule's provideView, with a null
 * check, for a component that needs that view.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.SettingsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract2.ReviewInviteContract;

public final class SettingsViewFactory implements Factory<ReviewInviteContract.View2> {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public ReviewInviteContract.View2 get() {
    // A null from provideView raises NullPointerException here, with this message, instead of
    // being passed on.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInviteContract.View2> create(SettingsModule module) {
    return new SettingsViewFactory(module);
  }
}
