/*
 * Supplies the beautiful-essay contract model. get() fetches an EssayTaskModel from the provider,
 * routes it through ListSetModule.provideModel and throws if the result is null. create wraps
 * construction, and proxyProvideModel lets a caller pass its own model with no null check.
 */
package com.brivator.bican.di.module.listset;

import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.essay.EssayTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListSetModuleProvideModelFactory implements Factory<ClassBeautifulEssayContract.ClassBeautifulEssayModel> {
  private final ListSetModule module;

  private final Provider<EssayTaskModel> modelProvider;

  public ListSetModuleProvideModelFactory(ListSetModule module, Provider<EssayTaskModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Like the module assert above, this only guards when assertions are on; a null provider
    // otherwise surfaces as a NullPointerException in get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassBeautifulEssayContract.ClassBeautifulEssayModel get() {
    // The provider is consulted on every call, so sharing of the model instance is up to that
    // provider and any scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassBeautifulEssayContract.ClassBeautifulEssayModel> create(ListSetModule module, Provider<EssayTaskModel> modelProvider) {
    return new ListSetModuleProvideModelFactory(module, modelProvider);
  }

  public static ClassBeautifulEssayContract.ClassBeautifulEssayModel proxyProvideModel(ListSetModule instance, EssayTaskModel model) {
    return instance.provideModel(model);
  }
}
