package com.brivator.bican.di.module.listset;

import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the beautiful-essay view held by a ListSetModule as a Factory, throwing on null.
 * proxyProvideView returns the same view unchecked.
 */
public final class ListSetModuleProvideViewFactory implements Factory<ClassBeautifulEssayContract.ClassBeautifulEssayView> {
  private final ListSetModule module;

  public ListSetModuleProvideViewFactory(ListSetModule module) {
    // When assertions are disabled, a null module is accepted here and only fails once get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassBeautifulEssayContract.ClassBeautifulEssayView get() {
    // If the module was constructed with a null view, each call throws NullPointerException with
    // this message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassBeautifulEssayContract.ClassBeautifulEssayView> create(ListSetModule module) {
    return new ListSetModuleProvideViewFactory(module);
  }

  public static ClassBeautifulEssayContract.ClassBeautifulEssayView proxyProvideView(ListSetModule instance) {
    return instance.provideView();
  }
}
