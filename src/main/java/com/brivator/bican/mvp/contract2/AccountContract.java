/*
 * Connects an account screen's parts: the model binds a phone number or an email with text and
 * loads account info, each as an Observable of BaseJson, and the view shows errors, bind results,
 * progress, warnings and hints, and closes the page.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface AccountContract {
    interface Model extends IModel{
        Observable<BaseJson<String>> bindPhone(String phone);
        Observable<BaseJson<String>> bindEmail(String email,String text);
        Observable<BaseJson<UserMessage>> loadAccountInfo();
    }

    interface View2 extends IView{
        void showError(String errorMessage);
        void showBindResult(boolean isSuccess,String message);
        void displayProgress();
        void displayWarning(String errorMessage);
        void showHint(String errorMessage);
        void dismissProgress();
        void finishPage();
    }
}
