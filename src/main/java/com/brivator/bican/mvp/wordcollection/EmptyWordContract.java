/*
 * Marker model and view that add no methods to IModel and IView.
 */
package com.brivator.bican.mvp.wordcollection;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyWordContract {

    interface EmptyWordModel extends IModel {}

    interface EmptyWordView extends IView {}
}
