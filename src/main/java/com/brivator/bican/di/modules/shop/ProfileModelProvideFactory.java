/*
 * Supplies ConfigContract.Model to Dagger by feeding a ConfigModel from the provider into
 * ProfileModule.provideModel and returning its result. Each get() repeats this and rejects a null
 * return with NullPointerException. create() wires a module and provider into a factory, and
 * proxyProvideModel calls the module directly with a model already in hand.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract.bulletin.ConfigContract;
import com.brivator.bican.mvp.model.message2.ConfigModel;

public final class ProfileModelProvideFactory implements Factory<ConfigContract.Model> {
  private final ProfileModule module;

  /**
   * Asked again on every get(); that provider's binding decides whether the ConfigModel instance
   * is shared.
   */
  private final Provider<ConfigModel> modelProvider;

  public ProfileModelProvideFactory(ProfileModule module,
      Provider<ConfigModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These checks run only when assertions are enabled, so without them a null provider fails
    // later in get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfigContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigContract.Model> create(ProfileModule module,
      Provider<ConfigModel> modelProvider) {
    return new ProfileModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link ProfileModule#provideModel(ConfigModel)}. */
  public static ConfigContract.Model proxyProvideModel(ProfileModule instance, ConfigModel model) {
    return instance.provideModel(model);
  }
}
