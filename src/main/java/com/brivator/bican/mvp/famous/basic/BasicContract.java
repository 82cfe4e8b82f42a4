/*
 * Declares empty view and model interfaces, with View and Model as empty aliases that add nothing
 * to IView and IModel.
 */
package com.brivator.bican.mvp.famous.basic;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BasicContract {
    interface View extends BasicContractView {}
    interface Model extends BasicContractModel {}
    interface BasicContractView extends IView {

    }

    interface BasicContractModel extends IModel {

    }
}
