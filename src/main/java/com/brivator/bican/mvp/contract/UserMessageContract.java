/*
 * Loads a user's message data by user id and marks a message read with an id and token. The view
 * shows the data, reports the mark result together with the id it concerned, and can hide the
 * message.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.Observable;

public interface UserMessageContract {
    interface View2 extends IView {
        void showUserMessage(ViewUserMessage date);
        void showMarkResult(boolean requestType, String id, String message);

        void hideMessage();
    }

    interface Model extends IModel {
        Observable<BaseJson<ViewUserMessage>> getUserMessage(String userId);

        Observable<BaseJson> markMessageRead(String id,String token);
    }
}
