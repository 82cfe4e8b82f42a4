package com.brivator.bican.mvp.contract.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the notice container: it only holds its child fragments, so neither side adds
 * anything to its parent type.
 */
public interface ConfigContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
