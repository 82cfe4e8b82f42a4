/*
 * Loads a user's message from a parameter map and submits user info from a string map, and the
 * view shows a real name with a success flag.
 */
package com.brivator.bican.mvp.user.message;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public interface UserMessageContract {
    interface Model extends IModel {
        Observable<BaseJson<UserMessage>> loadUserMessage(HashMap<String, String> params);

        /**
         * Accepts any Map, while loadUserMessage requires a HashMap.
         */
        Observable<BaseJson> submitUserInfo(Map<String, String> params);
    }

    interface View2 extends IView {
        void showUserMessage(String realname, boolean isSuccess);
    }
}
