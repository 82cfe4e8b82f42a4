/*
 * Pairs a model and a view for a class essay screen. The model returns RxJava Observables of
 * server data wrapped in BaseJson: one call takes no arguments, and two take a string request map.
 * The view receives a read-task list, teacher task lists split into current and last week, and the
 * outcome of releasing a task as a message plus a completion flag.
 */
package com.brivator.bican.mvp.contract.classtask;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ClassBeautifulEssayContract {

    interface ClassBeautifulEssayModel extends IModel {

        Observable<BaseJson<TaskBeautifulEssayListEntity>> getTaskBeautifulEssay();

        Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(HashMap<String, String> map);

        /**
         * Declared with a raw BaseJson and no type argument, so callers get no typed payload from
         * this call.
         */
        Observable<BaseJson> getBeautifulEssayInfo(HashMap<String, String> map);
    }

    interface ClassBeautifulEssayView extends BaseListView {

        void onReleaseTaskResult(String msg, boolean complete);

        void showCurrentReadTasks(List<BeautifulEssayListEntity> list);

        void showCurrentWeekClassTasks(List<TeacherTaskListEntity> list);

        void showLastWeekClassTasks(List<TeacherTaskListEntity> list);

        void setReleaseTaskEnabled(boolean noMore);
    }
}
