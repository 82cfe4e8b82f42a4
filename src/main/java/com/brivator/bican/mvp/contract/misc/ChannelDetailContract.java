package com.brivator.bican.mvp.contract.misc;

/**
 * Contract of ChannelDetailPresenter: EmptyContractC's Model (bound by CartModule) and a View that is its View2.
 */
public interface ChannelDetailContract extends EmptyContractC {
    interface View extends View2 {
    }
}
