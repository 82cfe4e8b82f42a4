/*
 * Declares a bare hot-topic contract whose model and view interfaces have no methods.
 */
package com.brivator.bican.mvp.hottopic.base;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HotTopicBaseContract {
    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
