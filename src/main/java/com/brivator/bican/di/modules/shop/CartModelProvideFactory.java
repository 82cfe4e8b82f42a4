/*
 * Supplies SearchContract.Model to Dagger by handing a SearchModel from the provider to
 * CartModule.provideModel and returning the result. get() does this on every call and rejects a
 * null return. create() pairs a module with a provider, and proxyProvideModel lets a caller pass a
 * model it already has straight to the module.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.brivator.bican.mvp.model.message2.SearchModel;

public final class CartModelProvideFactory implements Factory<SearchContract.Model> {
  private final CartModule module;

  /**
   * Consulted anew by every get(); sharing of the SearchModel instance is decided by that
   * provider's binding.
   */
  private final Provider<SearchModel> modelProvider;

  public CartModelProvideFactory(CartModule module,
      Provider<SearchModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Enforced only with assertions enabled; otherwise a null provider fails later in get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(CartModule module,
      Provider<SearchModel> modelProvider) {
    return new CartModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link CartModule#provideModel(SearchModel)}. */
  public static SearchContract.Model proxyProvideModel(CartModule instance, SearchModel model) {
    return instance.provideModel(model);
  }
}
