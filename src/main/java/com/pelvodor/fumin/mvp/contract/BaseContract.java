/*
 * Pairs an empty view interface with an empty model interface.
 */
package com.pelvodor.fumin.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {

    }
}
