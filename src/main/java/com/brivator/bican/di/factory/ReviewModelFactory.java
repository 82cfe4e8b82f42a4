/*
 * Supplies SettingsContract.Model. Each get() pulls a DefaultModel from the provider, passes it
 * through ReviewModule.provideModel and checks the result for null. Nothing is cached here.
 */
package com.brivator.bican.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.DefaultModel;

public final class ReviewModelFactory implements Factory<SettingsContract.Model> {
  private final ReviewModule module;

  private final Provider<DefaultModel> modelProvider;

  /**
   * Unlike the assert-based factories, this constructor performs no checks at all; nulls surface
   * only in get().
   */
  public ReviewModelFactory(ReviewModule module, Provider<DefaultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.Model get() {
    // The provider is called on each get(), and a null from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.Model> create(ReviewModule module, Provider<DefaultModel> modelProvider) {
    return new ReviewModelFactory(module, modelProvider);
  }
}
