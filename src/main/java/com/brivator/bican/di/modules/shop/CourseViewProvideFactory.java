/*
 * Supplies BulletinContract.View to Dagger by returning the view stored in CourseModule.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.message.bulletin.BulletinContract;

public final class CourseViewProvideFactory implements Factory<BulletinContract.View> {
  private final CourseModule module;

  public CourseViewProvideFactory(CourseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BulletinContract.View get() {
    // Because CourseModule keeps its constructor argument unchecked, a null view is caught here as
    // a NullPointerException carrying this message, so consumers never receive null.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BulletinContract.View> create(CourseModule module) {
    return new CourseViewProvideFactory(module);
  }

  /** Proxies {@link CourseModule#provideView()}. */
  public static BulletinContract.View proxyProvideView(CourseModule instance) {
    return instance.provideView();
  }
}
