/*
 * Declares the view and model halves of an account screen for the arms MVP pattern. The model
 * returns RxJava observables of BaseJson results: a session token fetched by user id, and user
 * info fetched with a string parameter map. The view gets submit, remember and result callbacks
 * plus refresh and load-more completion signals.
 */
package com.brivator.bican.mvp.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AccountContract {
    interface AccountView extends IView {
        void showSubmitState(boolean isSubmitting);

        void onTokenResult(String userId, boolean isSuccess);

        void onUserInfoResult(String password, boolean isSuccess);

        void showRememberState(boolean isSuccess);

        void finishRefresh();

        void finishLoadMore();
    }

    interface AccountModel extends IModel {
        Observable<BaseJson<String>> fetchSessionToken(String userId);

        /**
         * All request parameters travel as string name-value pairs in one map, not as typed
         * arguments.
         */
        Observable<BaseJson<UserMessage>> fetchUserInfo(HashMap<String, String> stringStringHashMap);
    }
}
