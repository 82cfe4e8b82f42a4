/*
 * Supplies UserMessageContract.View to Dagger by returning the view that LessonModule was
 * constructed with; create() and proxyProvideView are thin routes to the same module call.
 */
package com.brivator.bican.di.modules.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.user.message.UserMessageContract;

public final class LessonViewProvideFactory implements Factory<UserMessageContract.View> {
  private final LessonModule module;

  public LessonViewProvideFactory(LessonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserMessageContract.View get() {
    // LessonModule stores its constructor argument without checks, so a module built with a null
    // view fails here with a NullPointerException carrying this message rather than passing null
    // on to the presenter side.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.View> create(LessonModule module) {
    return new LessonViewProvideFactory(module);
  }

  /** Proxies {@link LessonModule#provideView()}. */
  public static UserMessageContract.View proxyProvideView(LessonModule instance) {
    return instance.provideView();
  }
}
