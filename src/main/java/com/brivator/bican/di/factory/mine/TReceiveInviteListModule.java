package com.brivator.bican.di.factory.mine;

import com.brivator.bican.di.module.mine.ReceiveInviteListModule;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;

import dagger.Module;

/**
 * The module TReceiveInviteListFragment hands to its component: ReceiveInviteListModule bound to the list.
 */
@Module
public class TReceiveInviteListModule extends ReceiveInviteListModule {
    public TReceiveInviteListModule(ReviewInviteListPageContract.View2 view) {
        super(view);
    }
}
