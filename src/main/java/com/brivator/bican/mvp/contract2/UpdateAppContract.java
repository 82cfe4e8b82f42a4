/*
 * Checks for an app update against the current version string and confirms it, and lets the view
 * show the update info, close its dialog or show an error code.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import io.reactivex.Observable;

public interface UpdateAppContract {
    interface Model extends IModel {
        Observable<BaseJson<UpDateAppEntity>> checkUpdate(String currentVersion);

        Observable<BaseJson> confirmUpdate();
    }

    interface View2 extends IView {
        void showUpdateInfo(UpDateAppEntity upDateAppEntity);
        void closeUpdateDialog();
        void showError(String code);
    }
}
