/*
 * Gives Dagger the StubView held by a UserModule, via get with a null check or via the static
 * proxyProvideView without one.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModuleViewFactory
  implements Factory<StubContract.StubView>
{
  private final UserModule module;
  
  public UserModuleViewFactory(UserModule paramUserModule) {
      // Checked only with assertions enabled; a null module otherwise fails with a
      // NullPointerException in get.
      assert paramUserModule != null;
	  module = paramUserModule;
  }
  
  @Override
  public StubContract.StubView get()
  {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<StubContract.StubView> create(UserModule paramUserModule) {
    return new UserModuleViewFactory(paramUserModule);
  }
  
  public static StubContract.StubView proxyProvideView(UserModule paramUserModule) {
    return paramUserModule.provideView();
  }
}
