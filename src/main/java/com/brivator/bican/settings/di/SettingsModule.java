/*
 * Binds the invited-reward view from the constructor, and the InviteGiftModel returned as the
 * contract model, for injection.
 */
package com.brivator.bican.settings.di;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.gift.InviteGiftModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    private InvitedRewardContract.InvitedRewardContractView view;

    public SettingsModule(InvitedRewardContract.InvitedRewardContractView view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitedRewardContract.InvitedRewardContractView getView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    InvitedRewardContract.InvitedRewardContractModel provideContract(InviteGiftModel model)
    {
        // The gift model is returned as is, so it must implement the reward contract model
        // interface for this to compile.
        return model;
    }
}
