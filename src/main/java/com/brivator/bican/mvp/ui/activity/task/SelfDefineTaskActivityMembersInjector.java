/*
 * Attaches a SelfDefineTaskActivity to the dependency graph by passing a TaskPublishPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter. One injector, made through create,
 * keeps the provider and can inject any number of activity instances, each through the same
 * base-activity helper.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.task.TaskPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfDefineTaskActivityMembersInjector
    implements MembersInjector<SelfDefineTaskActivity> {
  private final Provider<TaskPublishPresenter> presenterProvider;

  public SelfDefineTaskActivityMembersInjector(
      Provider<TaskPublishPresenter> presenterProvider) {
    // This check applies only with assertions enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfDefineTaskActivity> create(
      Provider<TaskPublishPresenter> presenterProvider) {
    return new SelfDefineTaskActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelfDefineTaskActivity instance) {
    // A null activity is rejected up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
  }
}
