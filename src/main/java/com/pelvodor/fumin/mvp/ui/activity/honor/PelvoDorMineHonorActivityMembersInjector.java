/*
 * Sets the presenter on a PelvoDorMineHonorActivity by passing the activity and a
 * ResearchHonorPresenter provider to BaseActivity_MembersInjector.injectMPresenter. The static
 * create method only wraps the constructor.
 */
package com.pelvodor.fumin.mvp.ui.activity.honor;

import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelvoDorMineHonorActivityMembersInjector
    implements MembersInjector<PelvoDorMineHonorActivity> {
  private final Provider<ResearchHonorPresenter> presenterProvider;

  public PelvoDorMineHonorActivityMembersInjector(Provider<ResearchHonorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;}


  public static MembersInjector<PelvoDorMineHonorActivity> create(Provider<ResearchHonorPresenter> presenterProvider) {
    return new PelvoDorMineHonorActivityMembersInjector(presenterProvider);}


  @Override
  public void injectMembers(PelvoDorMineHonorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Only the presenter is injected here. No other member of the activity is set by this
      // injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
