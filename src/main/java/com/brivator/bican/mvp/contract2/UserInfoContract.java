/*
 * Updates user info by id, name, phone, photo and head picture and checks whether a name is
 * available, and the view shows the save and check results and can close the page.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface UserInfoContract {
    interface Model extends IModel{
        Observable<BaseJson<UserMessage>> updateUserInfo(int id,String name,String phone,String photo,String headPic);
        Observable<BaseJson<Boolean>> checkNameAvailable(String name);
    }

    interface View2 extends IView{
        void showSaveResult(boolean isSuccess);
        void showCheckResult(boolean canSave,String errorMsg);
        void finishPage();
    }
}
