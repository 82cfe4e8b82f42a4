/*
 * Checks a user's status by a focus string and reports a success flag with an error message to the
 * view.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface UserCheckContract {
    interface Model extends IModel{
        Observable<BaseJson<UserMessage>> checkUserStatus(String focus);
    }

    interface View extends IView{
        void showCheckResult(boolean isSuccess,String errorMessage);
    }
}
