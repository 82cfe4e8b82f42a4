/*
 * Marker model and view that add no methods to IModel and IView.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {

    interface EmptyModel extends IModel {}

    interface EmptyView extends IView {}
}
