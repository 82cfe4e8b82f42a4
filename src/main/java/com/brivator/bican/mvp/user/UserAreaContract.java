/*
 * Declares a view that shows a save result and the user's area as province, city, isp, area code,
 * address and postCode. The model updates one user field by name and value and fetches the area.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;

import io.reactivex.Observable;

public interface UserAreaContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showResult(boolean need , String msg);
        void showUserArea(int province, int city, String isp,int areaCode, String address,String postCode);
    }

    interface Model extends IModel {
        Observable<BaseJson> updateUserInfo(String field, String value);
        Observable<BaseJson<UserAreaEntity>> getUserArea();
    }
}
