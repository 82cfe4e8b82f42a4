package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view held by an EmptyTaskModule as a Factory and rejects null. The static proxy
 * returns the same view with no check.
 */
public final class EmptyTaskModuleProvideViewFactory implements Factory<EmptyTaskContract.EmptyTaskView> {
  private final EmptyTaskModule module;

  public EmptyTaskModuleProvideViewFactory(EmptyTaskModule module) {
    // Enforced only with assertions on, so a null module otherwise fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EmptyTaskContract.EmptyTaskView get() {
    // A module constructed with a null view makes each call here throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyTaskContract.EmptyTaskView> create(EmptyTaskModule module) {
    return new EmptyTaskModuleProvideViewFactory(module);
  }

  public static EmptyTaskContract.EmptyTaskView proxyProvideView(EmptyTaskModule instance) {
    return instance.provideView();
  }
}
