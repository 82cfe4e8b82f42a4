/*
 * Returns the BeautifulEssayView stored in a ReadTaskListModule on each get, and throws rather
 * than handing out null.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadTaskListModuleProvideViewFactory implements Factory<BeautifulEssayContract.BeautifulEssayView> {
  private final ReadTaskListModule module;

  /**
   * Stored unchecked, so a null module fails at get with a plain NullPointerException.
   */
  public ReadTaskListModuleProvideViewFactory(ReadTaskListModule module) {
    this.module = module;
  }

  @Override
  public BeautifulEssayContract.BeautifulEssayView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the factory typed as Factory.
   */
  public static Factory<BeautifulEssayContract.BeautifulEssayView> create(ReadTaskListModule module) {
    return new ReadTaskListModuleProvideViewFactory(module);
  }
}
