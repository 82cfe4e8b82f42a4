/*
 * Pairs an empty view interface with an empty model interface, adding nothing to IView or IModel.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
