/*
 * Wraps ProfileModule as a factory for the article detail view. get() delegates to getView(),
 * which returns the module's stored view or throws NullPointerException carrying the given message
 * when it is null.
 */
package com.brivator.bican.profile.di;

import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory
  implements Factory<FamousArticleDetailContract.FamousArticleDetailContractView>
{
  private final ProfileModule module;

  public ProfileViewFactory(ProfileModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<FamousArticleDetailContract.FamousArticleDetailContractView> create(ProfileModule module)
  {
    return new ProfileViewFactory(module);
  }

  public static FamousArticleDetailContract.FamousArticleDetailContractView provideView(ProfileModule module)
  {
    // There is no null check here, so a module built with a null view yields null instead of an
    // exception.
    return module.getView();
  }

  @Override
  public FamousArticleDetailContract.FamousArticleDetailContractView get()
  {
    return getView();
  }

  public FamousArticleDetailContract.FamousArticleDetailContractView getView()
  {
    return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
