/*
 * Empty view and model interfaces that only inherit the arms IView and IModel.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlaceholderContract {
    interface PlaceholderView extends IView {

    }

    interface PlaceholderModel extends IModel {

    }
}
