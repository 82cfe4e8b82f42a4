package com.brivator.bican.mvp.contract.misc;

/**
 * Contract of ChannelListPresenter: EmptyContractB's Model (bound by ProfileModule) and a View that is its View2.
 */
public interface ChannelListContract extends EmptyContractB {
    interface View extends View2 {
    }
}
