/*
 * Marker model and view that add no methods to IModel and IView.
 */
package com.brivator.bican.mvp.contract.readtask;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyReadContract {

    interface EmptyReadModel extends IModel {}

    interface EmptyReadView extends IView {}
}
