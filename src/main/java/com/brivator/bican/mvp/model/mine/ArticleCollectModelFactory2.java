/*
 * Creates ArticleCollectModel objects on demand for Dagger. newInstance pulls one value from each
 * of the three Providers and passes them to the model's constructor. It then hands the result to
 * the MembersInjector for any field or method injection. get simply delegates to newInstance and
 * keeps no instance, so every call returns a new model; create is a static shortcut to the
 * constructor.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleCollectModelFactory2
    implements Factory<ArticleCollectModel> {
  private final MembersInjector<ArticleCollectModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ArticleCollectModelFactory2(MembersInjector<ArticleCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null provider is stored and
    // the first get fails with a NullPointerException when it is called.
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
  public ArticleCollectModel get() {
    return newInstance();
  }

  public ArticleCollectModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ArticleCollectModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ArticleCollectModel> create(
      MembersInjector<ArticleCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleCollectModelFactory2(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
