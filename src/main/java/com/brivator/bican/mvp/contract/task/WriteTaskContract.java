/*
 * Declares a writing-task screen. The model fetches a WriteTaskDescriptionEntity by int task type
 * and a BasePage of TaskListEntity by string map, both wrapped in BaseJson. The view shows the
 * description, then the page's List with an isRefresh flag. The parameters carry Retrofit's @Field
 * and @FieldMap annotations.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface WriteTaskContract {

    interface WriteTaskModel extends IModel {

        Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(@Field("taskType") int taskType);

        Observable<BaseJson<BasePage<TaskListEntity>>> getTaskList(@FieldMap HashMap<String, String> map);
    }

    interface WriteTaskView extends BaseListView {

        void showWriteTaskDescription(WriteTaskDescriptionEntity entity);

        void showTaskList(List<TaskListEntity> list, boolean isRefresh);
    }
}
