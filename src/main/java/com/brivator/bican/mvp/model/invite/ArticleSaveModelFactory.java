/*
 * Supplies ArticleSaveModel objects. get draws a repository manager, Gson and Application from its
 * three providers, passes them to the model's injectable constructor, and hands the new object to
 * the members injector before returning it. create is a static shortcut for the constructor. No
 * instance is cached here, so one-per-activity reuse must come from the component using this
 * factory.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleSaveModelFactory implements Factory<ArticleSaveModel> {
  private final MembersInjector<ArticleSaveModel> membersInjector;
  private final Provider<IRepositoryManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ArticleSaveModelFactory(MembersInjector<ArticleSaveModel> membersInjector,
                                 Provider<IRepositoryManager> appManagerProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
    // The asserts fire only with Java assertions enabled; without them a null argument is kept and
    // surfaces as an exception when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleSaveModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleSaveModel(
            appManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ArticleSaveModel> create(
          MembersInjector<ArticleSaveModel> membersInjector,
          Provider<IRepositoryManager> appManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new ArticleSaveModelFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }
}
