package com.brivator.bican.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of SettingsPresenter: neither side declares more than its parent type.
 */
public interface SettingsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
