/*
 * Pairs an empty model interface on IModel with an empty view interface on IView.
 */
package com.brivator.bican.mvp.contract.misc;

import com.jess.arms.mvp.IView;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractA {
    interface Model extends com.jess.arms.mvp.IModel {

    }

    interface View2 extends IView {

    }
}
