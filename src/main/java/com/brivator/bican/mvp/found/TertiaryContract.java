/*
 * Declares empty view and model interfaces that add no methods to IView and IModel.
 */
package com.brivator.bican.mvp.found;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TertiaryContract {
    interface TertiaryContractView extends IView {

    }

    interface TertiaryContractModel extends IModel {

    }
}
