/*
 * Pairs an empty model interface with an empty view interface.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContractF {
    interface Model extends IModel {

    }

    interface View2 extends IView {

    }
}
