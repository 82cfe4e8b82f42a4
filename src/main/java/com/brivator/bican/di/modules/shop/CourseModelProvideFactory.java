/*
 * Supplies BulletinContract.Model to Dagger by asking CourseModule.provideModel for it with a
 * BulletinModel taken from the provider. Each get() pulls from the provider, calls the module and
 * throws NullPointerException on a null result. create() builds the factory, and proxyProvideModel
 * calls the module method directly with a model the caller already holds.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.message2.BulletinModel;

public final class CourseModelProvideFactory implements Factory<BulletinContract.Model> {
  private final CourseModule module;

  /**
   * Fetched on every get(); whether that yields one shared BulletinModel or several depends on the
   * provider's binding.
   */
  private final Provider<BulletinModel> modelProvider;

  public CourseModelProvideFactory(CourseModule module,
      Provider<BulletinModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled at run time; with them off, a null here only fails
    // once get() runs.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BulletinContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BulletinContract.Model> create(CourseModule module,
      Provider<BulletinModel> modelProvider) {
    return new CourseModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link CourseModule#provideModel(BulletinModel)}. */
  public static BulletinContract.Model proxyProvideModel(CourseModule instance,
      BulletinModel model) {
    return instance.provideModel(model);
  }
}
