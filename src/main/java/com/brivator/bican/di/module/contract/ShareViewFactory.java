/*
 * Returns the class-list view stored in a ShareModule, failing with NullPointerException when that
 * module was created with a null view.
 */
package com.brivator.bican.di.module.contract;

import com.brivator.bican.mvp.contract3.ClassListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewFactory implements Factory<ClassListContract.ClassListView> {
  private final ShareModule module;

  public ShareViewFactory(ShareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassListContract.ClassListView get() {
    // The result is always the constructor argument of the ShareModule, so all callers share one
    // view object.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.ClassListView> create(ShareModule module) {
    return new ShareViewFactory(module);
  }

  /** Proxies {@link ShareModule#getView()}. */
  public static ClassListContract.ClassListView provideView(ShareModule instance) {
    return instance.getView();
  }
}
