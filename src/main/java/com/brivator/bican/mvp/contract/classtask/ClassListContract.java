/*
 * Declares a class-list model that emits a BaseJson-wrapped List of ClassEntity as an Observable.
 * Its view has paired show and hide calls for a loading indicator and for an empty no-class state.
 */
package com.brivator.bican.mvp.contract.classtask;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassListContract {

    interface ClassListModel extends IModel {

        Observable<BaseJson<List<ClassEntity>>> getClassList();
    }

    interface ClassListView extends IView {

        void showLoading();

        void hideLoading();

        void showNoClassView();

        void hideNoClassView();
    }
}
