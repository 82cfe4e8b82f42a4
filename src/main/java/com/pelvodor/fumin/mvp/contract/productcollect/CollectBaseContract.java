/*
 * Declares an empty model and view pair extending only the framework's base interfaces.
 */
package com.pelvodor.fumin.mvp.contract.productcollect;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CollectBaseContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {

    }
}
