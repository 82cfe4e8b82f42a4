/*
 * Pairs a view that gets a success flag and message with a model that fetches content by id as
 * untyped BaseJson.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ContentContract {
    interface ContentView extends IView {
        void showContentResult(boolean isSuccess, String message);
    }

    interface ContentModel extends IModel {
        Observable<BaseJson> fetchContent(String id);
    }
}
