/*
 * Declares two teacher task fetches, one for write tasks and one for read tasks, each returning a
 * BasePage of TeacherTaskListEntity in BaseJson. The view takes only a plain List with a refresh
 * flag, so the List is taken out of whichever page arrives before it is shown.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TeacherTaskContract {

    interface TeacherTaskModel extends IModel {

        Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherWriteTaskList(HashMap<String, String> map);

        /**
         * Same request map and response type as getTeacherWriteTaskList, so either result can feed
         * showTeacherTaskList.
         */
        Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherReadTaskList(HashMap<String, String> map);
    }

    interface TeacherTaskView extends BaseListView {

        void showTeacherTaskList(List<TeacherTaskListEntity> list, boolean refresh);
    }
}
