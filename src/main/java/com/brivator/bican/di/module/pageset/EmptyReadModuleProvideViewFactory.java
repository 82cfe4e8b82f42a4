package com.brivator.bican.di.module.pageset;

import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the view stored in an EmptyReadModule through the Factory interface and refuses null. The
 * static proxy returns it without that check.
 */
public final class EmptyReadModuleProvideViewFactory implements Factory<EmptyReadContract.EmptyReadView> {
  private final EmptyReadModule module;

  public EmptyReadModuleProvideViewFactory(EmptyReadModule module) {
    // Only enforced with assertions on; a null module otherwise breaks later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EmptyReadContract.EmptyReadView get() {
    // A null view given to the module causes each call here to throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyReadContract.EmptyReadView> create(EmptyReadModule module) {
    return new EmptyReadModuleProvideViewFactory(module);
  }

  public static EmptyReadContract.EmptyReadView proxyProvideView(EmptyReadModule instance) {
    return instance.provideView();
  }
}
