/*
 * Supplies the review view held by a SpecModule, throwing NullPointerException with a fixed
 * message if that view is null.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.ReviewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecViewFactory implements Factory<ReviewContract.ReviewView> {
  private final SpecModule module;

  public SpecViewFactory(SpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReviewContract.ReviewView get() {
    // Returns the same view on every call: the one given to the SpecModule constructor.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.ReviewView> create(SpecModule module) {
    return new SpecViewFactory(module);
  }

  /** Proxies {@link SpecModule#getView()}. */
  public static ReviewContract.ReviewView provideView(SpecModule instance) {
    return instance.getView();
  }
}
