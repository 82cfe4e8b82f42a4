/*
 * Declares a teacher writing-task screen. The model fetches a WriteTaskDescriptionEntity by int
 * task type, fetches a paged TeacherTaskListEntity list by string map, and submits a task by
 * string map with an untyped BaseJson reply. The view shows the description, the submit outcome as
 * a message and completion flag, and task lists split into current and last week.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface TeacherWriteTaskContract {

    interface TeacherWriteTaskModel extends IModel {

        Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(@Field("taskType") int taskType);

        Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(@FieldMap HashMap<String, String> map);

        Observable<BaseJson> submitWriteTask(HashMap<String, String> map);
    }

    interface TeacherWriteTaskView extends BaseListView {

        void showTaskDescription(WriteTaskDescriptionEntity entity);

        void showAddTaskResult(String msg, boolean complete);

        void showCurrentWeekTasks(List<TeacherTaskListEntity> list);

        void showLastWeekTasks(List<TeacherTaskListEntity> list);
    }
}
