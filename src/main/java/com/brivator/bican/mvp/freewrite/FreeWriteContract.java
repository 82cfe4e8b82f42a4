/*
 * Declares a view with calls to show and hide loading and two callbacks for a cleared time and a
 * cleared scope, paired with an empty model.
 */
package com.brivator.bican.mvp.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FreeWriteContract {
    interface FreeWriteContractView extends IView {
        void showLoading();
        void hideLoading();

        void onTimeCleared();

        void onScopeCleared();
    }

    interface FreeWriteContractModel extends IModel {

    }
}
