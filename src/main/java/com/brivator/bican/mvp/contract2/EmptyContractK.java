/*
 * Declares a model on IModel and a view on IView, neither with methods.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractK {
    interface Model extends IModel {

    }

    interface View2 extends IView {

    }
}
