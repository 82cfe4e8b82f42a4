/*
 * Declares empty view and model interfaces, so this pair adds nothing beyond IView and IModel.
 */
package com.brivator.bican.mvp.contract.message;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MessageRouteContract {
    interface MessageRouteView extends IView {

    }

    interface MessageRouteModel extends IModel {
    }
}
