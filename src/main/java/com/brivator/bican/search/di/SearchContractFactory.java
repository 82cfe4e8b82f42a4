/*
 * Produces the link contract model for injection by taking a FamousLinkModel from the provider on
 * each get(), passing it to SearchModule.provideContract and rejecting null. create() wraps a
 * module and provider; the static provideContract invokes the module directly without that check.
 */
package com.brivator.bican.search.di;

import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import com.brivator.bican.mvp.model.famous.link.FamousLinkModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchContractFactory
  implements Factory<FamousLinkContract.FamousLinkContractModel>
{
  private final SearchModule module;
  private final Provider<FamousLinkModel> modelProvider;

  public SearchContractFactory(SearchModule module, Provider<FamousLinkModel> modelProvider)
  {
    assert (module != null);
    this.module = module;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  public static Factory<FamousLinkContract.FamousLinkContractModel> create(SearchModule module, Provider<FamousLinkModel> modelProvider)
  {
    return new SearchContractFactory(module, modelProvider);
  }

  public static FamousLinkContract.FamousLinkContractModel provideContract(SearchModule module, FamousLinkModel model)
  {
    return module.provideContract(model);
  }

  @Override
  public FamousLinkContract.FamousLinkContractModel get()
  {
    return getContract();
  }

  public FamousLinkContract.FamousLinkContractModel getContract()
  {
    // A null model from the provider passes straight through the module unchanged, so this check
    // is what reports it.
    return Preconditions.checkNotNull(this.module.provideContract(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
