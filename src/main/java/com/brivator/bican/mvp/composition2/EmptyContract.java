/*
 * View and model interfaces that add nothing to the arms IView and IModel.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface EmptyView extends IView {

    }

    interface EmptyModel extends IModel {

    }
}
