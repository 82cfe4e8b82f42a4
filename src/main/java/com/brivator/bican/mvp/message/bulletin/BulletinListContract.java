/*
 * Pages bulletins by page and size, marks one read by id, clears them and loads the message count.
 * It drives a list view that exposes its RecyclerView and shows errors, messages, results and
 * delete success. That view can also open a confirm dialog.
 */
package com.brivator.bican.mvp.message.bulletin;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import framework.base.BaseListView;
import framework.dialog.CommonDialogs;

import io.reactivex.Observable;

public interface BulletinListContract {
    interface Model extends IModel {
        Observable<BaseJson> markBulletinRead(int bulletinId);

        Observable<BaseJson<BasePage<BulletinEntity>>> loadBulletinPage(int page, int pageSize);

        Observable<BaseJson> clearBulletins();

        Observable<BaseJson<MessageCountEntity>> loadMessageCount();
    }

    interface View extends BaseListView {

        RecyclerView getRecyclerView();

        void showError(String s);

        void displayMessage(String s);
        /**
         * Takes the ConfirmClickListener that the dialog calls on confirmation, so the caller
         * decides what confirming does.
         */
        void showDialog(CommonDialogs.ConfirmClickListener callback);

        void showResult(boolean messageResult, String message);

        void showDeleteSuccess(String message);

    }
}
