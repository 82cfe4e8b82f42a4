/*
 * Declares the private-message pair. Its model has four calls, each returning an Observable: it
 * fetches a page of message details from a string parameter map, uploads image files, sends a
 * message and deletes one by id. The view builds on BaseListView, receives the message list and
 * reports send outcomes.
 */
package com.brivator.bican.mvp.contract.message;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.AddPrivateMessageResultEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 *  *
 *  * 1、在 Contract 接口中统一管理
 *  * 2、View 和 Model 需要实现的方法都在这里定义
 *  * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 *
 * ================================================
 */
public interface PrivateMessageContract {

    interface PrivateMessageView extends BaseListView {

        /**
         * There are two send callbacks: this one carries an int clearType, while onMessageSent
         * carries the PrivateMessageDetailListEntity that was sent.
         */
        void onMessageSendResult(boolean isSuccess, String msg, int clearType);

        void onMessageSent(boolean isSuccess, String msg, PrivateMessageDetailListEntity entity);

        /**
         * isClearMode and isReload are separate flags, so an implementing view has to handle every
         * combination of the two.
         */
        void showMessageDetails(List<PrivateMessageDetailListEntity> list, boolean isClearMode, boolean isReload);
    }

    interface PrivateMessageModel extends IModel {

        Observable<BaseJson<BasePage<PrivateMessageDetailListEntity>>> getMessageDetails(HashMap<String, String> map);

        /**
         * Takes the images as a list of strings and returns a single UpLoadFileEntity for the
         * whole batch rather than one per file.
         */
        Observable<BaseJson<UpLoadFileEntity>> uploadMessageImages(List<String> files);

        Observable<BaseJson<AddPrivateMessageResultEntity>> sendPrivateMessage(HashMap<String, String> map);

        Observable<BaseJson> deleteMessage(String messageId);
    }
}
