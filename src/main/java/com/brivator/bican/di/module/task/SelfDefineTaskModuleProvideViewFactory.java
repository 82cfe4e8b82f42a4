/*
 * Returns the BaseTaskView held by a SelfDefineTaskModule on each get, and throws rather than
 * returning null.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.BaseTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfDefineTaskModuleProvideViewFactory implements Factory<BaseTaskContract.BaseTaskView> {
  private final SelfDefineTaskModule module;

  public SelfDefineTaskModuleProvideViewFactory(SelfDefineTaskModule module) {
    this.module = module;
  }

  @Override
  public BaseTaskContract.BaseTaskView get() {
    // provideView returns the constructor argument unchanged, so this fails exactly when the
    // module was built with null.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseTaskContract.BaseTaskView> create(SelfDefineTaskModule module) {
    return new SelfDefineTaskModuleProvideViewFactory(module);
  }
}
