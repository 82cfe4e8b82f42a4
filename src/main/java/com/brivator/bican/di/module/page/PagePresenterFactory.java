/*
 * Provides the account model. get() pulls a UserModel from the provider, passes it through
 * PageModule.providePresenter without change and throws if the result is null. Nothing is kept, so
 * each call goes back to the provider.
 */
package com.brivator.bican.di.module.page;

import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.model.user2.UserModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagePresenterFactory implements Factory<AccountContract.AccountModel> {
  private final PageModule module;
  private final Provider<UserModel> modelProvider;

  public PagePresenterFactory(PageModule module, Provider<UserModel> modelProvider) {
    // These checks run only with assertions enabled; otherwise null arguments pass silently.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountContract.AccountModel get() {
    // A null UserModel from the provider ends up here and throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountModel> create(
      PageModule module,
      Provider<UserModel> modelProvider) {
    return new PagePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link PageModule#providePresenter(UserModel)}. */
  public static AccountContract.AccountModel providePresenter(PageModule instance,
      UserModel model) {
    return instance.providePresenter(model);
  }
}
