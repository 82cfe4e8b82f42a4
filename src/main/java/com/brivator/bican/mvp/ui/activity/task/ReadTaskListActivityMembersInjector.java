/*
 * Attaches a ReadTaskListActivity to the dependency graph by passing a BeautifulEssayPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter. The injector is made once through
 * create, holds the provider, and can serve any number of activity instances. The actual field
 * work is left to the shared base-activity helper.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.task.BeautifulEssayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadTaskListActivityMembersInjector implements MembersInjector<ReadTaskListActivity> {
  private final Provider<BeautifulEssayPresenter> presenterProvider;

  public ReadTaskListActivityMembersInjector(Provider<BeautifulEssayPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled, so otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadTaskListActivity> create(Provider<BeautifulEssayPresenter> presenterProvider) {
    return new ReadTaskListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadTaskListActivity instance) {
    // A null activity fails here with a clear message before it reaches the base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
  }
}
