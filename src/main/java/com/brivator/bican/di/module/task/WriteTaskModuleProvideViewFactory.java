package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.WriteTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the write-task view stored in a WriteTaskModule through the Factory interface and refuses
 * null. proxyProvideView returns the same view unchecked.
 */
public final class WriteTaskModuleProvideViewFactory implements Factory<WriteTaskContract.WriteTaskView> {
  private final WriteTaskModule module;

  public WriteTaskModuleProvideViewFactory(WriteTaskModule module) {
    // Only enforced when assertions are on; a null module otherwise fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public WriteTaskContract.WriteTaskView get() {
    // A module built with a null view makes every call here throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WriteTaskContract.WriteTaskView> create(WriteTaskModule module) {
    return new WriteTaskModuleProvideViewFactory(module);
  }

  public static WriteTaskContract.WriteTaskView proxyProvideView(WriteTaskModule instance) {
    return instance.provideView();
  }
}
