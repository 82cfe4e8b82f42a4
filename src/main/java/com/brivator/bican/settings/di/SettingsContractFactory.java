/*
 * Provides the invited-reward contract model for injection. Each get() obtains an InviteGiftModel
 * from the provider, passes it to SettingsModule.provideContract and throws NullPointerException
 * if the result is null. The static create() and provideContract() build the factory or call the
 * module method without the check.
 */
package com.brivator.bican.settings.di;

import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.gift.InviteGiftModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsContractFactory
  implements Factory<InvitedRewardContract.InvitedRewardContractModel>
{
  private final SettingsModule module;
  private final Provider<InviteGiftModel> modelProvider;

  public SettingsContractFactory(SettingsModule module, Provider<InviteGiftModel> modelProvider)
  {
    // These asserts run only when the JVM enables assertions; without them a null module or
    // provider is stored and fails on the first get().
    assert (module != null);
    this.module = module;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  public static Factory<InvitedRewardContract.InvitedRewardContractModel> create(SettingsModule module, Provider<InviteGiftModel> modelProvider)
  {
    return new SettingsContractFactory(module, modelProvider);
  }

  public static InvitedRewardContract.InvitedRewardContractModel provideContract(SettingsModule module, InviteGiftModel model)
  {
    return module.provideContract(model);
  }

  @Override
  public InvitedRewardContract.InvitedRewardContractModel get()
  {
    return getContract();
  }

  public InvitedRewardContract.InvitedRewardContractModel getContract()
  {
    return Preconditions.checkNotNull(this.module.provideContract(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
