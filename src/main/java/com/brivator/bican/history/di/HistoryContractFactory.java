/*
 * Supplies the report contract model for injection. Each get() pulls an AppModel from the
 * provider, passes it through HistoryModule.provideContract and rejects a null result. The static
 * helpers let callers build the factory, or run the module method directly without the null check.
 */
package com.brivator.bican.history.di;

import com.brivator.bican.mvp.report.ReportContract;
import com.brivator.bican.mvp.model.report.AppModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryContractFactory
  implements Factory<ReportContract.ReportContractModel>
{
  private final HistoryModule module;
  private final Provider<AppModel> modelProvider;

  public HistoryContractFactory(HistoryModule module, Provider<AppModel> modelProvider)
  {
    // Java asserts run only with -ea, so without that flag a null module is stored and fails
    // later, on the first get().
    assert (module != null);
    this.module = module;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  public static Factory<ReportContract.ReportContractModel> create(HistoryModule module, Provider<AppModel> modelProvider)
  {
    return new HistoryContractFactory(module, modelProvider);
  }

  public static ReportContract.ReportContractModel provideContract(HistoryModule module, AppModel model)
  {
    return module.provideContract(model);
  }

  @Override
  public ReportContract.ReportContractModel get()
  {
    return getContract();
  }

  public ReportContract.ReportContractModel getContract()
  {
    return Preconditions.checkNotNull(this.module.provideContract(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
