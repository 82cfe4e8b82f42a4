/*
 * Supplies BulletinListContract.Model to Dagger by handing a BulletinPageModel from the provider
 * to ReviewModule.provideModel. get() does this each time and throws NullPointerException if the
 * module returns null. create() builds a factory from a module and a provider, and
 * proxyProvideModel passes a model the caller already holds straight to the module method, with no
 * provider involved.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.brivator.bican.mvp.model.message2.BulletinPageModel;

public final class ReviewModelProvideFactory implements Factory<BulletinListContract.Model> {
  private final ReviewModule module;

  /**
   * Read on every get() rather than cached here, so whether one BulletinPageModel is reused is
   * settled by the provider's own binding.
   */
  private final Provider<BulletinPageModel> modelProvider;

  public ReviewModelProvideFactory(ReviewModule module,
      Provider<BulletinPageModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Only checked with assertions enabled at run time; with them off, a null argument is kept and
    // fails once get() dereferences it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BulletinListContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BulletinListContract.Model> create(ReviewModule module,
      Provider<BulletinPageModel> modelProvider) {
    return new ReviewModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link ReviewModule#provideModel(BulletinPageModel)}. */
  public static BulletinListContract.Model proxyProvideModel(ReviewModule instance,
      BulletinPageModel model) {
    return instance.provideModel(model);
  }
}
