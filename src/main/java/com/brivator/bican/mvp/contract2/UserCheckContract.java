package com.brivator.bican.mvp.contract2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface UserCheckContract {
    interface Model extends c{
        /**
         * checkUserStatus takes a String named focus and answers with a UserMessage payload.
         */
        Observable<BaseJson<UserMessage>> checkUserStatus(String focus);
    }

    interface View2 extends e{
        void showCheckResult(boolean isSuccess,String errorMessage);
    }
}
