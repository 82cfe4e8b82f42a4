/*
 * Wraps AddressModule.provideView as a Dagger Factory, so each get() reads the module's stored
 * view and rejects a null one. Nothing is cached here.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;

public final class AddressViewFactory implements Factory<ReviewInviteManageContract.View2> {
  private final AddressModule module;

  /**
   * No check on module; a null one fails on the first get().
   */
  public AddressViewFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public ReviewInviteManageContract.View2 get() {
    // The module returns its constructor argument, so a module built with a null view fails here
    // with NullPointerException on every call.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInviteManageContract.View2> create(AddressModule module) {
    return new AddressViewFactory(module);
  }
}
