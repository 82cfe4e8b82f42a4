/*
 * Declares a class list screen whose view adds no methods to IView. Its model fetches every class
 * entity as one unpaged list wrapped in BaseJson.
 */
package com.brivator.bican.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassListContract {
    interface ClassListView extends IView {

    }

    interface ClassListModel extends IModel {
        Observable<BaseJson<List<ClassEntity>>> fetchClassList();
    }
}
