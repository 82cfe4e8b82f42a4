/*
 * Hands out the FocusListContract.View2 that FocusListModule.getValue() returns. It calls the
 * module afresh on every get() and stores nothing itself.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.FocusListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFocusListViewFactory implements Factory<FocusListContract.View2> {
  private final FocusListModule module;

  public ProvideFocusListViewFactory(FocusListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FocusListContract.View2 get() {
    // A null View2 from the module throws NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        module.getValue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FocusListContract.View2> create(FocusListModule module) {
    return new ProvideFocusListViewFactory(module);
  }

  /** Proxies {@link FocusListModule#getValue()}. */
  public static FocusListContract.View2 proxyGetValue(FocusListModule instance) {
    return instance.getValue();
  }
}
