/*
 * Loads one bulletin by id and hands the view its text, creating user and creation time as three
 * strings.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import io.reactivex.Observable;

public interface BulletinContract {
    interface Model extends IModel {
        Observable<BaseJson<BulletinEntity>> loadBulletin(int id);
    }

    interface View extends IView {
        void showBulletin(String bulletin, String createUser, String createTime);
    }
}
