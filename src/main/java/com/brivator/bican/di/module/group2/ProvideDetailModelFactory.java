/*
 * Dagger factory for the GiftConvertModel binding: get() takes a GiftModel from modelProvider,
 * runs it through DetailModule.provideModel and throws if the result is null. create builds the
 * factory for component wiring, while proxyProvideModel invokes the module method directly without
 * a provider or null check.
 */
package com.brivator.bican.di.module.group2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;
import com.brivator.bican.mvp.model.account.GiftModel;

public final class ProvideDetailModelFactory
    implements Factory<GiftConvertContract.GiftConvertModel> {
  private final DetailModule module;

  private final Provider<GiftModel> modelProvider;

  public ProvideDetailModelFactory(DetailModule module, Provider<GiftModel> modelProvider) {
    // The asserts check arguments only when assertions are enabled, so a null argument otherwise
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftConvertContract.GiftConvertModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiftConvertContract.GiftConvertModel> create(DetailModule module, Provider<GiftModel> modelProvider) {
    return new ProvideDetailModelFactory(module, modelProvider);
  }

  public static GiftConvertContract.GiftConvertModel proxyProvideModel(DetailModule instance, GiftModel model) {
    return instance.provideModel(model);
  }
}
