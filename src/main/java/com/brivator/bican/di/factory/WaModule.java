package com.brivator.bican.di.factory;

import com.brivator.bican.di.factory.mine.TReceivedInvitationModule;
import com.brivator.bican.mvp.contract2.EmptyContractW;

import dagger.Module;

/**
 * The module TReceivedInvitationActivity hands to its component: TReceivedInvitationModule bound to the screen.
 */
@Module
public class WaModule extends TReceivedInvitationModule {
    public WaModule(EmptyContractW.View2 view) {
        super(view);
    }
}
