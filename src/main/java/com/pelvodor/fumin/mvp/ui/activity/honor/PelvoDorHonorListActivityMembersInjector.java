/*
 * Sets the presenter on a PelvoDorHonorListActivity by passing the activity and a
 * ResearchHonorListPresenter provider to BaseActivity_MembersInjector.injectMPresenter. The static
 * create method only wraps the constructor.
 */
package com.pelvodor.fumin.mvp.ui.activity.honor;

import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorHonorListActivityMembersInjector implements MembersInjector<PelvoDorHonorListActivity> {
  private final Provider<ResearchHonorListPresenter> presenterProvider;

  public PelvoDorHonorListActivityMembersInjector(Provider<ResearchHonorListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelvoDorHonorListActivity> create(Provider<ResearchHonorListPresenter> presenterProvider) {
    return new PelvoDorHonorListActivityMembersInjector(presenterProvider);}


  @Override
  public void injectMembers(PelvoDorHonorListActivity instance) {
    // A null activity fails fast here with a clear message, instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
