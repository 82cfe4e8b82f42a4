/*
 * Declares a model and a view interface that add nothing to IModel and IView.
 */
package com.brivator.bican.mvp.contract.misc;

import com.jess.arms.mvp.IView;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractB {
    interface Model extends com.jess.arms.mvp.IModel {

    }

    interface View2 extends IView {

    }
}
