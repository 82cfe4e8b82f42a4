/*
 * Turns SearchModule's stored link view into an injectable factory. get() calls getView(), which
 * fetches the view from the module and throws NullPointerException with the given message if it is
 * null.
 */
package com.brivator.bican.search.di;

import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory
  implements Factory<FamousLinkContract.FamousLinkContractView>
{
  private final SearchModule module;

  public SearchViewFactory(SearchModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<FamousLinkContract.FamousLinkContractView> create(SearchModule module)
  {
    return new SearchViewFactory(module);
  }

  public static FamousLinkContract.FamousLinkContractView provideView(SearchModule module)
  {
    // Skips the null check that getView() applies and returns whatever the module holds.
    return module.getView();
  }

  @Override
  public FamousLinkContract.FamousLinkContractView get()
  {
    return getView();
  }

  public FamousLinkContract.FamousLinkContractView getView()
  {
    return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
