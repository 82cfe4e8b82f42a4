/*
 * Declares a view and model pair that add no methods to the base interfaces.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderEmptyContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {
    }
}
