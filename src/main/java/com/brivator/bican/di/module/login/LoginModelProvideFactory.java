/*
 * Supplies UserMessageContract.Model. Each get() fetches a UserModel from modelProvider, passes it
 * through LoginModule.provideModel, which returns it unchanged, and null-checks the result.
 */
package com.brivator.bican.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.model.user.UserModel;
import com.brivator.bican.mvp.user.message.UserMessageContract;

public final class LoginModelProvideFactory implements Factory<UserMessageContract.Model> {
  private final LoginModule module;

  private final Provider<UserModel> modelProvider;

  public LoginModelProvideFactory(LoginModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserMessageContract.Model get() {
    // The provider call runs first to produce provideModel's argument. If it yields null,
    // checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMessageContract.Model> create(LoginModule module, Provider<UserModel> modelProvider) {
    return new LoginModelProvideFactory(module, modelProvider);
  }
}
