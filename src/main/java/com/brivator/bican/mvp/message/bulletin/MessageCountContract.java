/*
 * Fetches the message total as a MessageCountEntity wrapped in BaseJson, and lets the view show
 * that count or an error message.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;

public interface MessageCountContract {
    interface Model extends IModel {
        Observable<BaseJson<MessageCountEntity>> loadMessageTotal();
    }

    interface View extends IView {
        void showMessageCount(MessageCountEntity messageCountEntity);

        void showError(String errorMessage);
    }
}
