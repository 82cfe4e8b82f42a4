package com.brivator.bican.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.Observable;

public interface UserMessageContract {
    interface View2 extends e {
        void showUserMessage(ViewUserMessage date);
        /**
         * The id comes back with the result, so the view can match it to one message.
         */
        void showMarkResult(boolean requestType, String id, String message);

        void hideMessage();
    }

    interface Model extends c {
        Observable<BaseJson<ViewUserMessage>> getUserMessage(String userId);

        /**
         * The token is passed explicitly next to the message id.
         */
        Observable<BaseJson> markMessageRead(String id,String token);
    }
}
