/*
 * Supplies ShareContract.View2 by returning the view the ContractModule was built with, throwing a
 * NullPointerException with the given message if that view is null.
 */
package com.brivator.bican.mvp.module;

import com.brivator.bican.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvideFactory implements Factory<ShareContract.View2> {
  private final ContractModule module;

  public ViewProvideFactory(ContractModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the returned factory keeps the module for every later
   * get().
   */
  public static Factory<ShareContract.View2> create(ContractModule module) {
    return new ViewProvideFactory(module);
  }

  /** Proxies {@link ContractModule#provideView()}. */
  public static ShareContract.View2 proxyProvideView(ContractModule instance) {
    return instance.provideView();
  }
}
