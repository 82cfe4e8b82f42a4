/*
 * Declares a paged class-task fetch: the model sends a string map and emits a BasePage of
 * ClassTaskListEntity inside BaseJson. The view only takes a List plus an isRefresh flag, so the
 * page has to be unwrapped between the two.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ClassTaskContract {

    interface ClassTaskModel extends IModel {

        Observable<BaseJson<BasePage<ClassTaskListEntity>>> getClassTasks(HashMap<String, String> map);
    }

    interface ClassTaskView extends BaseListView {

        void showList(List<ClassTaskListEntity> list, boolean isRefresh);
    }
}
