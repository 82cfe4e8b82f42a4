/*
 * Supplies UserMessageContract.Model to Dagger by asking LessonModule.provideModel for it, feeding
 * in a UserMessageModel taken from the provider on each call. get() runs the module method and
 * rejects a null result. create() builds a factory from a module and a provider, and
 * proxyProvideModel calls the module method directly with a model already in hand.
 */
package com.brivator.bican.di.modules.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.model.message.UserMessageModel;
import com.brivator.bican.mvp.user.message.UserMessageContract;

public final class LessonModelProvideFactory implements Factory<UserMessageContract.Model> {
  private final LessonModule module;

  /**
   * Asked again on every get(), so whether callers share one model or get new ones depends on how
   * this provider is bound, not on this factory.
   */
  private final Provider<UserMessageModel> modelProvider;

  public LessonModelProvideFactory(LessonModule module, Provider<UserMessageModel> modelProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null module or
    // provider shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserMessageContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.Model> create(LessonModule module, Provider<UserMessageModel> modelProvider) {
    return new LessonModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link LessonModule#provideModel(UserMessageModel)}. */
  public static UserMessageContract.Model proxyProvideModel(LessonModule instance, UserMessageModel model) {
    return instance.provideModel(model);
  }
}
