/*
 * Loads a message summary as a MessageCountEntity through one Observable call, and lets the view
 * display it or show an error message.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;

public interface MessageCountRefreshContract {
    interface Model extends IModel {
        Observable<BaseJson<MessageCountEntity>> loadMessageSummary();
    }

    interface View2 extends IView {
        void showMessageSummary(MessageCountEntity messageCountEntity);

        void showError(String errorMessage);
    }
}
