/*
 * Declares publishing: the model posts a string map and emits an untyped BaseJson, and the view
 * gets back a message and a completion flag.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BaseTaskContract {

    interface BaseTaskModel extends IModel {

        Observable<BaseJson> publish(HashMap<String, String> map);
    }

    interface BaseTaskView extends IView {

        void onSubmitResult(String msg, boolean complete);
    }
}
