/*
 * Pairs a model with no calls and a view whose only callback shows an error message.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NotificationContract {
    interface Model extends IModel{

    }

    interface View2 extends IView{
        void showError(String errorMessage);
    }
}
