/*
 * Drives a teacher task screen. Each public load method builds a request parameter map, calls one
 * TeacherWriteTaskContract model method, ties the stream to the view's lifecycle and handles the
 * reply in a LoadingErrorSubscriber. onNext casts the raw reply to the expected BaseJson shape and
 * hands it to handleResponse, which pushes data to the view on success. Except in loadClassTasks,
 * handleResponse also ends the view's refreshing state either way. The four helper fields feed the
 * subscribers and are cleared in onDestroy, after which no load should be started.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 老师任务
 */

@com.jess.arms.di.scope.ActivityScope
public class TeacherTaskPresenter extends BasePresenter<TeacherWriteTaskContract.TeacherWriteTaskModel, TeacherWriteTaskContract.TeacherWriteTaskView> {


    private RxErrorHandler errorHandler; //解决请求异常的Rx帮助类
    private Application application;  //上下文
    private com.jess.arms.http.imageloader.ImageLoader appConfig;
    private com.jess.arms.integration.AppManager cacheConfig;

    /**
     * Dagger-built; the model and view become mModel and mRootView in BasePresenter, which every
     * load method below uses.
     */
    @Inject
    public TeacherTaskPresenter(TeacherWriteTaskContract.TeacherWriteTaskModel model,
                                TeacherWriteTaskContract.TeacherWriteTaskView rootView,
                                RxErrorHandler handler,
                                Application application,
                                com.jess.arms.http.imageloader.ImageLoader imageLoader,
                                com.jess.arms.integration.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appConfig = imageLoader;
        this.cacheConfig = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscribers read errorHandler and application when they are created, so loads must
        // not be started after this point.
        this.errorHandler = null;
        this.cacheConfig = null;
        this.appConfig = null;
        this.application = null;
    }

    /**
     * 进行中
     */
    public void loadOngoingTasks() {
        HashMap<String, String> params = new HashMap<>();
        // The "type" value is the only difference from loadFinishedTasks, which sends "2" to the
        // same model call.
        params.put("type", "1");
        mModel.getTeacherTaskList(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object s) {
                        // The cast checks at runtime only that the reply is a BaseJson; the page
                        // and element types are unchecked, so a different payload fails later,
                        // where the list's items are read.
                        BaseJson<BasePage<TeacherTaskListEntity>> taskListEntityBaseJson = (BaseJson<BasePage<TeacherTaskListEntity>>) s;
                        handleResponse(taskListEntityBaseJson);
                    }


                    public void handleResponse(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> json) {

                            if (json.isSuccess()) {
                                // getData() is dereferenced without a null check, so a successful
                                // reply must carry a page.
                                List<TeacherTaskListEntity> list = json.getData().getList();
                                mRootView.showCurrentWeekTasks(list);
                            }

                        // Runs after every delivered reply, successful or not, so the refreshing
                        // state ends even when the list is left unchanged.
                        mRootView.stopRefreshing();

                    }


                });
    }

    /**
     * 已经完成
     */
    public void loadFinishedTasks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        mModel.getTeacherTaskList(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object s) {
                        BaseJson<BasePage<TeacherTaskListEntity>> taskListEntityBaseJson = (BaseJson<BasePage<TeacherTaskListEntity>>) s;
                        handleResponse(taskListEntityBaseJson);
                    }


                    public void handleResponse(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> json) {
                        if (json.isSuccess()) {
                            List<TeacherTaskListEntity> list = json.getData().getList();
                            // Finished tasks go to showLastWeekTasks, while the type "1" list from
                            // loadOngoingTasks goes to showCurrentWeekTasks.
                            mRootView.showLastWeekTasks(list);
                        }

                        mRootView.stopRefreshing();

                    }
                });
    }


    /**
     * 班级任务
     */
    public void loadClassTasks(String classIds) {
        HashMap<String, String> params = new HashMap<>();
        // classIds is forwarded unchanged; a null value would simply be stored, since HashMap
        // accepts null values.
        params.put("classIds", classIds);
        params.put("type", "0");
        // Unlike the other loads, this goes to submitWriteTask, binds with RxUtils instead of
        // RxLifecycleUtils, and passes true as the subscriber's last argument.
        mModel.submitWriteTask(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object taskDescriptionEntityBaseJson) {
                        BaseJson json = (BaseJson) taskDescriptionEntityBaseJson;
                        handleResponse(json);
                    }

                    public void handleResponse(BaseJson json) {
                        // Both outcomes are reported with the server message and success flag;
                        // stopRefreshing is not called on this path.
                        mRootView.showAddTaskResult(json.getMsg(), json.isSuccess());

                    }
                });
    }

    /**
     * 获取任务描述
     */
    public void loadTaskDescription() {
        // Fetches the description with argument 0; StudentReadTaskPresenter calls
        // getReadTaskDescription with 1.
        mModel.getWriteTaskDescription(0)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {

                    @Override
                    public void onNext(Object taskDescriptionEntityBaseJson) {
                        BaseJson<WriteTaskDescriptionEntity> json = (BaseJson<WriteTaskDescriptionEntity>) taskDescriptionEntityBaseJson;
                        handleResponse(json);
                    }

                  public void handleResponse(BaseJson<WriteTaskDescriptionEntity> json) {
                      if (json.isSuccess()) {
                          WriteTaskDescriptionEntity taskDescriptionEntity = json.getData();

                          // Only a successful reply updates the view, and getData() is passed on
                          // without a null check.
                          mRootView.showTaskDescription(taskDescriptionEntity);
                      }

                      mRootView.stopRefreshing();

                  }


                });
    }


}
