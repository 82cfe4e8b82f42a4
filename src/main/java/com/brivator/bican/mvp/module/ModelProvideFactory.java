/*
 * Supplies ShareContract.Model by taking an AccountModel from its provider, passing it through
 * ContractModule.provideModel and rejecting a null result. Both collaborators are fixed at
 * construction, so every get() reuses the same module but asks the provider again.
 */
package com.brivator.bican.mvp.module;

import com.brivator.bican.mvp.contract.ShareContract;
import com.brivator.bican.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelProvideFactory implements Factory<ShareContract.Model> {
  private final ContractModule module;

  private final Provider<AccountModel> modelProvider;

  public ModelProvideFactory(ContractModule module, Provider<AccountModel> modelProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // provideModel hands back null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory.
   */
  public static Factory<ShareContract.Model> create(
      ContractModule module, Provider<AccountModel> modelProvider) {
    return new ModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link ContractModule#provideModel(AccountModel)}. */
  public static ShareContract.Model proxyProvideModel(
      ContractModule instance, AccountModel model) {
    return instance.provideModel(model);
  }
}
