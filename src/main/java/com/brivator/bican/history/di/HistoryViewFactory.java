/*
 * Exposes the view stored in HistoryModule as an injectable factory. get() reads it through the
 * module and throws NullPointerException with the given message if the module was built with a
 * null view.
 */
package com.brivator.bican.history.di;

import com.brivator.bican.mvp.report.ReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryViewFactory
  implements Factory<ReportContract.ReportContractView>
{
  private final HistoryModule module;

  public HistoryViewFactory(HistoryModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<ReportContract.ReportContractView> create(HistoryModule module)
  {
    return new HistoryViewFactory(module);
  }

  public static ReportContract.ReportContractView provideView(HistoryModule module)
  {
    // Unlike getView() below, this path hands back a null view without any check.
    return module.getView();
  }

  @Override
  public ReportContract.ReportContractView get()
  {
    return getView();
  }

  public ReportContract.ReportContractView getView()
  {
    return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
