/*
 * Sets the InviteRepository field of a FreeWriteCategoryModel from a provider. This is done either
 * through injectMembers on an instance or through the static injectRepository helper, and each
 * call asks the provider for a value.
 */
package com.brivator.bican.mvp.model.freewrite;

import com.brivator.bican.mvp.model.invite.InviteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWriteCategoryModel_MembersInjector implements MembersInjector<FreeWriteCategoryModel> {
  private final Provider<InviteRepository> repositoryProvider;

  public FreeWriteCategoryModel_MembersInjector(Provider<InviteRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FreeWriteCategoryModel> create(Provider<InviteRepository> repositoryProvider) {  
    return new FreeWriteCategoryModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FreeWriteCategoryModel instance) {  
    // A null instance is rejected up front with a NullPointerException that carries a message.
    // injectRepository has no such check, so it fails at the field assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(FreeWriteCategoryModel instance, Provider<InviteRepository> repositoryProvider) {  
    instance.repository = repositoryProvider.get();
  }
}
