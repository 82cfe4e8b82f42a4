/*
 * Provides the article detail contract model for injection. On every get() it asks the
 * FamousArticleModel provider for an instance, passes it to ProfileModule.provideContract and
 * refuses a null result. create() builds the factory; the static provideContract calls the module
 * directly and skips the null check.
 */
package com.brivator.bican.profile.di;

import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article2.FamousArticleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileContractFactory
  implements Factory<FamousArticleDetailContract.FamousArticleDetailContractModel>
{
  private final ProfileModule module;
  private final Provider<FamousArticleModel> modelProvider;

  public ProfileContractFactory(ProfileModule module, Provider<FamousArticleModel> modelProvider)
  {
    // These asserts are checked only when assertions are enabled; otherwise a null argument is
    // kept and surfaces as a NullPointerException on the first get().
    assert (module != null);
    this.module = module;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  public static Factory<FamousArticleDetailContract.FamousArticleDetailContractModel> create(ProfileModule module, Provider<FamousArticleModel> modelProvider)
  {
    return new ProfileContractFactory(module, modelProvider);
  }

  public static FamousArticleDetailContract.FamousArticleDetailContractModel provideContract(ProfileModule module, FamousArticleModel model)
  {
    return module.provideContract(model);
  }

  @Override
  public FamousArticleDetailContract.FamousArticleDetailContractModel get()
  {
    return getContract();
  }

  public FamousArticleDetailContract.FamousArticleDetailContractModel getContract()
  {
    return Preconditions.checkNotNull(this.module.provideContract(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
