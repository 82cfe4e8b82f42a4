/*
 * Produces BeautifulEssayContract.BeautifulEssayModel. Each get takes a BeautifulEssayModel from
 * modelProvider, passes it through ReadTaskListModule.provideModel, and null-checks the result.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.task.BeautifulEssayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadTaskListModuleProvideModelFactory implements Factory<BeautifulEssayContract.BeautifulEssayModel> {
  private final ReadTaskListModule module;

  /**
   * This provider is consulted on every get, so reuse of one model across calls is up to its
   * scoping.
   */
  private final Provider<BeautifulEssayModel> modelProvider;

  public ReadTaskListModuleProvideModelFactory(ReadTaskListModule module, Provider<BeautifulEssayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeautifulEssayContract.BeautifulEssayModel get() {
    // provideModel returns its argument, so this check fails only when the provider itself gave
    // null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeautifulEssayContract.BeautifulEssayModel> create(ReadTaskListModule module, Provider<BeautifulEssayModel> modelProvider) {
    return new ReadTaskListModuleProvideModelFactory(module, modelProvider);
  }
}
