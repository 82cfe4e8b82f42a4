/*
 * Couples a read-task model with a list view. One call fetches a ReadTaskDescriptionEntity keyed
 * by an int task type, and another fetches a BasePage of StudentReadTaskListEntity from a string
 * map, each as an Observable of BaseJson. The view takes the description, then a plain List with
 * an isRefresh flag, so the page is unwrapped before it reaches the view.
 */
package com.brivator.bican.mvp.contract.readtask;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ReadTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReadTaskListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ReadTaskContract {

    interface ReadTaskModel extends IModel {

        Observable<BaseJson<ReadTaskDescriptionEntity>> getReadTaskDescription(int taskType);

        Observable<BaseJson<BasePage<StudentReadTaskListEntity>>> getStudentReadTaskList(HashMap<String, String> map);
    }

    interface ReadTaskView extends BaseListView {

        void showReadTaskDescription(ReadTaskDescriptionEntity entity);

        void showStudentReadTaskList(List<StudentReadTaskListEntity> list, boolean isRefresh);
    }
}
