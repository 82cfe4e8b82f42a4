/*
 * Supplies UserMessageContract.View2 by calling LoginModule.provideView on each get(), so all
 * calls return the view given to that module's constructor.
 */
package com.brivator.bican.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.user.message.UserMessageContract;

public final class LoginViewProvideFactory implements Factory<UserMessageContract.View2> {
  private final LoginModule module;

  public LoginViewProvideFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public UserMessageContract.View2 get() {
    // Throws NullPointerException if that view is null.
    return Preconditions.checkNotNull(module.provideView()
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.View2> create(LoginModule module) {
    return new LoginViewProvideFactory(module);
  }
}
