/*
 * Declares an empty view and model pair built only on the framework's base interfaces.
 */
package com.pelvodor.fumin.mvp.contract.order;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderBaseContract {

    public interface View2 extends IView {

    }

    public interface Model extends IModel {
    }
}
