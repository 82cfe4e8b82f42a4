package com.brivator.bican.mvp.contract.misc;

/**
 * Contract of ChannelPresenter: EmptyContractA's Model (bound by SettingsModule) and a View that is its View2.
 */
public interface ChannelContract extends EmptyContractA {
    interface View extends View2 {
    }
}
