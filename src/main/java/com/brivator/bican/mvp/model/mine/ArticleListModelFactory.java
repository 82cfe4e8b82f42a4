/*
 * Assembles ArticleListModel for Dagger. On each newInstance it asks the repository manager, Gson
 * and Application providers for a value, constructs the model, and then runs the MembersInjector
 * over it. Because get only forwards to newInstance, nothing is cached here and two calls give two
 * distinct models.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListModelFactory
    implements Factory<ArticleListModel> {
  private final MembersInjector<ArticleListModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * The providers are kept rather than resolved now, so values are fetched fresh at every
   * construction; the asserts check them only when assertions are enabled.
   */
  public ArticleListModelFactory(MembersInjector<ArticleListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleListModel get() {
    return newInstance();
  }

  public ArticleListModel newInstance() {
    // Arguments are evaluated left to right, so the providers are called in constructor order
    // before member injection begins.
    return MembersInjectors.injectMembers(membersInjector, new ArticleListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ArticleListModel> create(
      MembersInjector<ArticleListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleListModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
