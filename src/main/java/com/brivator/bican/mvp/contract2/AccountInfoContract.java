/*
 * Ties account-info loading and saving to a view of field messages: the model loads a status and
 * updates a field by real name, both as Observables, and saves settings from a string map, while
 * the view shows field errors, hints and success, shows and hides progress, and finishes the page.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

import java.util.Map;

public interface AccountInfoContract {
    interface Model extends IModel{
        Observable<BaseJson<String>> loadAccountStatus(String realname);
        Observable<BaseJson<UserMessage>> updateAccountField(String responseText,String realname);
        /**
         * Returns a raw BaseJson, so unlike the two calls above the caller gets no typed payload.
         */
        Observable<BaseJson> saveAccountSettings(Map<String, String> params);
    }

    interface View extends IView{
        void showError(String message);
        void showFieldError(String errorMessage);
        void showFieldHint(String errorMessage);
        void displayProgress();
        void showFieldSuccess(String message);
        void dismissProgress();
        void finishPage();
    }
}
