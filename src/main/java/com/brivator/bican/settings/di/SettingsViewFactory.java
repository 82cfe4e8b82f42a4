/*
 * Supplies the invited-reward view held by SettingsModule as a factory. get() delegates to
 * getView(), which reads the module's view and throws NullPointerException with the given message
 * if it is null.
 */
package com.brivator.bican.settings.di;

import com.brivator.bican.mvp.reward.InvitedRewardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory
  implements Factory<InvitedRewardContract.InvitedRewardContractView>
{
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<InvitedRewardContract.InvitedRewardContractView> create(SettingsModule module)
  {
    return new SettingsViewFactory(module);
  }

  public static InvitedRewardContract.InvitedRewardContractView provideView(SettingsModule module)
  {
    // Returns the module's view without the null check, so a null view passes through here but
    // fails in getView().
    return module.getView();
  }

  @Override
  public InvitedRewardContract.InvitedRewardContractView get()
  {
    return getView();
  }

  public InvitedRewardContract.InvitedRewardContractView getView()
  {
    return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
