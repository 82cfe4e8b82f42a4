/*
 * Provides the StubContract.StubModel for Dagger by getting a StatsModel from the stored provider
 * and running it through UserModule.providePresenter, which returns the same object. get adds a
 * null check on the result; proxyProvidePresenter calls the module directly on a StatsModel it
 * receives, without that check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.StubContract;
import com.brivator.bican.mvp.model.review3.StatsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModulePresenterFactory
    implements Factory<StubContract.StubModel>
{
  private final UserModule module;
  
  private final Provider<StatsModel> provider;
  
  public UserModulePresenterFactory(UserModule paramUserModule, Provider<StatsModel> paramProvider)
  {
    assert (paramUserModule != null);
    module = paramUserModule;
    assert (paramProvider != null);
    provider = paramProvider;
  }
  
  @Override
  public StubContract.StubModel get()
  {
    // A null from the provider passes through providePresenter unchanged and makes this throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<StubContract.StubModel> create(UserModule paramUserModule, Provider<StatsModel> paramProvider)
  {
    return new UserModulePresenterFactory(paramUserModule, paramProvider);
  }
  
  public static StubContract.StubModel proxyProvidePresenter(UserModule paramUserModule, StatsModel paramStatsModel) {
      return paramUserModule.providePresenter(paramStatsModel);
  }
}
