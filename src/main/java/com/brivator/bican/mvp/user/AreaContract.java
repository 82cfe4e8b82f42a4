/*
 * Declares a view that receives province, city, area name, area code and address, plus a join
 * result. The model fetches an area list by an areaIds string and the user's area, both over
 * BaseJson.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;

import io.reactivex.Observable;

public interface AreaContract {
    interface View2 extends IView {
        void setClassInfo(int province, int city, String areaName,int areaCode,String address);
        void onJoinResult(boolean b,String str);
    }

    interface Model extends IModel {
        Observable<BaseJson> getAreaList(String areaIds);
        Observable<BaseJson<UserAreaEntity>> getUserArea();
    }
}
