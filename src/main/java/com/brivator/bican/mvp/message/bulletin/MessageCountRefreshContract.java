package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;

/**
 * Mirrors MessageCountContract under different method names. The two are separate types and cannot
 * be used in place of each other.
 */
public interface MessageCountRefreshContract {
    interface Model extends c {
        Observable<BaseJson<MessageCountEntity>> loadMessageSummary();
    }

    interface View2 extends e {
        void showMessageSummary(MessageCountEntity messageCountEntity);

        void showError(String errorMessage);
    }
}
