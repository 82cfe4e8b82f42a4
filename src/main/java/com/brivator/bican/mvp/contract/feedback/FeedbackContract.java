/*
 * Declares the feedback screen's MVP pair. The view can close its loading state, hide the keyboard
 * and show an error or result message with a flag for whether to finish. The model returns
 * Observables for loading feedback detail and submitting feedback.
 */
package com.brivator.bican.mvp.contract.feedback;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * @Description:意见反馈Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface FeedbackContract {
    interface FeedbackView extends IView {

        void dismissFeedbackLoading();

        void hideKeyboard();

        void onFeedbackError(String msg, boolean isFinish);

        void onFeedbackResult(String msg, boolean isFinish);
    }

    interface FeedbackModel extends IModel {

        Observable<BaseJson<String>> getFeedbackDetail(String content);

        /**
         * The submitted fields go in as a string map, and the reply is an untyped BaseJson, unlike
         * getFeedbackDetail, which declares a String payload.
         */
        Observable<BaseJson> submitFeedback(HashMap<String, String> map);
    }
}
