/*
 * Links an app-update check to its screen: the model sends a version string to the server, and the
 * view shows the returned update info and supplies the RxPermissions instance for permission
 * requests.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import io.reactivex.Observable;

public interface UpdateContract {
    interface View2 extends IView {
        void showUpdateInfo(UpDateAppEntity upDateAppEntity);

        RxPermissions getRxPermissions();

    }

    interface Model extends IModel {
        Observable<BaseJson<UpDateAppEntity>> checkUpdate(String version);
    }
}
