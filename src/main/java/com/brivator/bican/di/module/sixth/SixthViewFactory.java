/*
 * Builds the BasicContractView held by SixthModule. get() and provideView() both return the
 * module's stored view, and both throw NullPointerException if that view is null.
 */
package com.brivator.bican.di.module.sixth;

import com.brivator.bican.mvp.famous.basic.BasicContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SixthViewFactory implements Factory {
  private final SixthModule module;

  public SixthViewFactory(SixthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public BasicContract.BasicContractView provideView() {
    // A null view passed to the SixthModule constructor makes this check throw; otherwise the same
    // view is returned every time.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasicContract.BasicContractView> create(SixthModule module) {
    return new SixthViewFactory(module);
  }

  /** Proxies {@link SixthModule#getView()}. */
  public static BasicContract.BasicContractView provideView(SixthModule instance) {
    // Unlike provideView(), this static form returns the stored view without checking it for null.
    return instance.getView();
  }
}
