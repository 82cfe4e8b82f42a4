/*
 * Couples a model that follows a user and checks the follow state, both keyed by one focus string,
 * with a view that shows that state, the follow result and errors, and closes.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface AccountSecurityContract {
    interface Model extends IModel{
        Observable<BaseJson> followUser(String focus);
        Observable<BaseJson<Boolean>> checkFollowState(String focus);
    }

    interface View2 extends IView{
        void showFollowState(boolean attention);
        void showFollowResult(boolean isSuccess,String errorMessage);
        void finishPage();
        void showError(String errorMessage);
    }
}
