package com.brivator.bican.mvp.contract2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface UserInfoContract {
    interface Model extends c{
        /**
         * name, phone, photo and headPic are all Strings, so a swapped argument compiles silently.
         * Keep this order.
         */
        Observable<BaseJson<UserMessage>> updateUserInfo(int id,String name,String phone,String photo,String headPic);
        Observable<BaseJson<Boolean>> checkNameAvailable(String name);
    }

    interface View2 extends e{
        void showSaveResult(boolean isSuccess);
        void showCheckResult(boolean canSave,String errorMsg);
        void finishPage();
    }
}
