/*
 * Pairs a view that gets a success flag and message with a model offering two submissions. Both
 * the annotation and the comment submission take string parameter maps and return untyped BaseJson
 * observables.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SubmitContract {
    interface SubmitView extends IView {
        void showSubmitResult(boolean isSuccess, String message);
    }

    interface SubmitModel extends IModel {
        Observable<BaseJson> submitAnnotation(HashMap<String, String> stringStringHashMap);

        Observable<BaseJson> submitComment(HashMap<String, String> stringStringHashMap);
    }
}
