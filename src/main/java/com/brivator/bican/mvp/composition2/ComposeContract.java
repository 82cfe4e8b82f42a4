/*
 * Pairs a view that receives a success flag and message with a model that fetches a composition by
 * id, page number and page size as an untyped BaseJson observable.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ComposeContract {
    interface ComposeView extends IView {
        void showComposeResult(boolean isSuccess, String message);
    }

    interface ComposeModel extends IModel {
        Observable<BaseJson> fetchComposition(String id, int pageNo, int pageSize);
    }
}
