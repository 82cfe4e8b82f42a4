/*
 * Returns the ReportView stored in a DetailModule. get calls provideView and rejects null, create
 * builds the factory, and proxyProvideView returns the view unchecked.
 */
package com.brivator.bican.di.detail2;

import com.brivator.bican.mvp.contract.feedback.ReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideViewFactory implements Factory<ReportContract.ReportView> {
  private final DetailModule module;

  public DetailModule_ProvideViewFactory(DetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract.ReportView get() {
    // A DetailModule constructed with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.ReportView> create(DetailModule module) {
    return new DetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DetailModule#provideView()}. */
  public static ReportContract.ReportView proxyProvideView(DetailModule instance) {
    return instance.provideView();
  }
}
