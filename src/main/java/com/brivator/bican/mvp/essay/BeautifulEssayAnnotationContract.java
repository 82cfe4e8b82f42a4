/*
 * Declares the view and model sides of the essay annotation screen. The model exposes each server
 * call (reply, add, like, delete and update annotation, and essay detail) as an RxJava Observable
 * of a BaseJson wrapper, and the view receives the outcomes through its show methods. View adds
 * two failure callbacks on top of BeautifulEssayAnnotationContractView, so code typed against View
 * gets every method of both.
 */
package com.brivator.bican.mvp.essay;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BeautifulEssayAnnotationContract {
    interface View extends BeautifulEssayAnnotationContractView {
        void showAddAnnotationFailed(String message);

        void showEssayNotExist();
    }

    interface BeautifulEssayAnnotationContractView extends IView {
        void hideLoading();

        void showMessage(String message);

        void showSubmitResult(boolean isSuccess, String message);

        void showAddResult(AddAnnotationResult result, int position);

        void showLikeResult(boolean isSuccess, int type, String message);

        void showDeleteResult(boolean isSuccess, String message);

        void showEssayDetail(BeautifulEssayDetailEntity data);
    }

    interface BeautifulEssayAnnotationContractModel extends IModel {
        Observable<BaseJson> submitReply(HashMap<String, String> params);

        Observable<BaseJson<AddAnnotationResult>> addAnnotation(HashMap<String, String> params);

        Observable<BaseJson<BeautifulEssayDetailEntity>> requestEssayDetail(HashMap<String, String> params);

        /**
         * Like and delete take only an id string, while add, update, reply and detail take a
         * parameter map whose fields the caller chooses.
         */
        Observable<BaseJson> likeAnnotation(String id);

        Observable<BaseJson> deleteAnnotation(String id);

        Observable<BaseJson> updateAnnotation(HashMap<String, String> params);
    }
}
