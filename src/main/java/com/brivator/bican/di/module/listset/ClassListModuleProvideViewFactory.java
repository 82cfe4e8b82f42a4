/*
 * Hands out the view stored in a ClassListModule through the Factory interface and refuses null.
 * The static proxy returns the same view with no check.
 */
package com.brivator.bican.di.module.listset;

import com.brivator.bican.mvp.contract.classtask.ClassListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModuleProvideViewFactory implements Factory<ClassListContract.ClassListView> {
  private final ClassListModule module;

  public ClassListModuleProvideViewFactory(ClassListModule module) {
    // This is checked only with assertions enabled, so a null module otherwise fails later, inside
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassListContract.ClassListView get() {
    // A module built with a null view makes every call here throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.ClassListView> create(ClassListModule module) {
    return new ClassListModuleProvideViewFactory(module);
  }

  public static ClassListContract.ClassListView proxyProvideView(ClassListModule instance) {
    return instance.provideView();
  }
}
