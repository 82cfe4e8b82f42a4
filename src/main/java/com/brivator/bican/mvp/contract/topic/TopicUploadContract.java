/*
 * Declares the topic-upload pair: the model uploads files and submits the topic fields as separate
 * calls, and the view receives a single success flag and message.
 */
package com.brivator.bican.mvp.contract.topic;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TopicUploadContract {
    interface TopicUploadView extends IView {

        void onTopicUploaded(boolean isSuccess, String msg);
    }

    interface TopicUploadModel extends IModel {

        /**
         * Takes the files as a list of strings and returns one UpLoadFileEntity for the whole
         * batch.
         */
        Observable<BaseJson<UpLoadFileEntity>> uploadTopicFiles(List<String> files);

        Observable<BaseJson> uploadTopicParams(HashMap<String, String> map);
    }
}
