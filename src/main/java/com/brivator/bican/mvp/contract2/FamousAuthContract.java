/*
 * Loads the user message, famous-auth status and message count through a model built on
 * BaseModelContract. It feeds them to a view that inherits the profile-header callbacks of
 * ProfileHeaderView. That view adds an auth-status display that takes an int status, a refresh
 * hook and error messages.
 */
package com.brivator.bican.mvp.contract2;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface FamousAuthContract {
    interface Model extends BaseModelContract{
        Observable<BaseJson<UserMessage>> loadUserMessage();
        Observable<BaseJson<FamousAuthStatusEntity>> loadFamousAuthStatus();
        Observable<BaseJson<MessageCountEntity>> loadMessageCount();
    }

    interface View2 extends ProfileHeaderView{
        void showFamousAuthStatus(FamousAuthStatusEntity famousAuthStatusEntity,int status);
        void refreshAuth();
        void showError(String errorMessage);
    }
}
