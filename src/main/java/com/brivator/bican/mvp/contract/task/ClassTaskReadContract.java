/*
 * Declares a paged class read-task fetch: the model sends a string map and emits a BasePage of
 * ClassTaskReadListEntity in BaseJson. The view's setTaskList takes only the List and an isRefresh
 * flag, so the list is taken out of the page first.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ClassTaskReadContract {

    interface ClassTaskReadModel extends IModel {

        Observable<BaseJson<BasePage<ClassTaskReadListEntity>>> getClassTaskReadList(HashMap<String, String> map);
    }

    interface ClassTaskReadView extends BaseListView {

        void setTaskList(List<ClassTaskReadListEntity> list, boolean isRefresh);
    }
}
