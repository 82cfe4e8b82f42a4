/*
 * Declares a model on IModel and a view on IView with no methods.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContractD {
    interface Model extends IModel {

    }

    interface View2 extends IView {

    }
}
