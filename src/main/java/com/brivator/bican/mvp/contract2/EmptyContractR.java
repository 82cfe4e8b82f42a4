/*
 * Pairs a method-less model on IModel with a method-less view on IView.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractR {
    interface Model extends IModel {

    }

    interface View2 extends IView {

    }
}
