package com.brivator.bican.di.module.pageset;

import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the read-task view kept in a PageSetModule through the Factory interface, rejecting
 * null. proxyProvideView hands back the same view unchecked.
 */
public final class PageSetModuleProvideViewFactory implements Factory<ReadTaskContract.ReadTaskView> {
  private final PageSetModule module;

  public PageSetModuleProvideViewFactory(PageSetModule module) {
    // Without enabled assertions a null module is stored and fails only once get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReadTaskContract.ReadTaskView get() {
    // If the module holds a null view, every call throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadTaskContract.ReadTaskView> create(PageSetModule module) {
    return new PageSetModuleProvideViewFactory(module);
  }

  public static ReadTaskContract.ReadTaskView proxyProvideView(PageSetModule instance) {
    return instance.provideView();
  }
}
