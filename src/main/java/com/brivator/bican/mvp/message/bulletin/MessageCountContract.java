package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;

/**
 * Same shape as MessageCountRefreshContract apart from method names. A change to one does not
 * reach the other.
 */
public interface MessageCountContract {
    interface Model extends c {
        Observable<BaseJson<MessageCountEntity>> loadMessageTotal();
    }

    interface View2 extends e {
        void showMessageCount(MessageCountEntity messageCountEntity);

        void showError(String errorMessage);
    }
}
