/*
 * Builds AccountInfoContract.Model on request. get() pulls a UserPasswordModel from the injected
 * provider, passes it through AccountInfoModule.wrapValue, and rejects a null result. create()
 * builds the factory, and proxyWrapValue calls the module method directly.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.model.mine.UserPasswordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountInfoModelFactory implements Factory<AccountInfoContract.Model> {
  private final AccountInfoModule module;

  private final Provider<UserPasswordModel> provider;

  public ProvideAccountInfoModelFactory(AccountInfoModule module, Provider<UserPasswordModel> provider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored here and fails later, inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AccountInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.wrapValue(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountInfoContract.Model> create(AccountInfoModule module, Provider<UserPasswordModel> provider) {
    return new ProvideAccountInfoModelFactory(module, provider);
  }

  /** Proxies {@link AccountInfoModule#wrapValue(UserPasswordModel)}. */
  public static AccountInfoContract.Model proxyWrapValue(AccountInfoModule instance, UserPasswordModel model) {
    return instance.wrapValue(model);
  }
}
