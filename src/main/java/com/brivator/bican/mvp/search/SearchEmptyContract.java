/*
 * Empty view and model interfaces that only inherit the arms IView and IModel contracts.
 */
package com.brivator.bican.mvp.search;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SearchEmptyContract {
    interface SearchEmptyView extends IView {

    }

    interface SearchEmptyModel extends IModel {

    }
}
