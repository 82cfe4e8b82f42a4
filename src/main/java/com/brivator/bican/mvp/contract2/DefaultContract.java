package com.brivator.bican.mvp.contract2;

import com.brivator.bican.mvp.contract.mine.SettingsContract;

/**
 * Model of DefaultModel, which the role choice screen hands to SettingsPresenter.
 */
public interface DefaultContract {
    interface Model extends SettingsContract.Model {
    }
}
