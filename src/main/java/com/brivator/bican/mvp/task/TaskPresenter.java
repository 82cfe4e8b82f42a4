/*
 * Loads the current beautiful-essay tasks, submits selected essays to classes, and loads two
 * teacher task lists that differ only by a type parameter of 1 or 2. Each public method builds
 * request parameters, calls one model method, and subscribes a LoadingErrorSubscriber whose onNext
 * turns the BaseJson response into view calls. The essay requests use RxUtils.applySchedulers,
 * while the teacher lists use RxLifecycleUtils.bindLifecycle. Injected collaborators live until
 * onDestroy nulls them, so every load should be started before that.
 */
package com.brivator.bican.mvp.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 美文跟任务
 */
@com.jess.arms.di.scope.ActivityScope
public class TaskPresenter extends BasePresenter<ClassBeautifulEssayContract.ClassBeautifulEssayModel, ClassBeautifulEssayContract.ClassBeautifulEssayView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public TaskPresenter(ClassBeautifulEssayContract.ClassBeautifulEssayModel model, ClassBeautifulEssayContract.ClassBeautifulEssayView rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    /**
     * 美文流程
     */
    public void loadBeautifulEssayList() {
        mModel.getTaskBeautifulEssay()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<TaskBeautifulEssayListEntity>>(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<TaskBeautifulEssayListEntity> value) {
                        handleBeautifulEssayList(value);
                    }

                    // On a successful response with data, the list goes to showCurrentReadTasks,
                    // and task release is enabled only when getArrayComplete is 0. For example, a
                    // value of 1, or any other nonzero number, disables it. stopRefreshing runs
                    // for every delivered response, whether successful or not and even with null
                    // data. Errors never reach this method.
                    public void handleBeautifulEssayList(BaseJson<TaskBeautifulEssayListEntity> value) {
                        if (value.isSuccess()) {
                            TaskBeautifulEssayListEntity entity = value.getData();
                            if (entity != null) {
                                mRootView.showCurrentReadTasks(entity.getList());
                                mRootView.setReleaseTaskEnabled(entity.getArrayComplete() == 0);
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * 提交美文
     */
    public void submitBeautifulEssay(String beautifulIds, String classIds) {
        // Both values are sent as given under the keys beautifulIds and classIds. A null argument
        // is stored as a null value, since HashMap permits it.
        HashMap<String, String> params = new HashMap<>();
        params.put("beautifulIds", beautifulIds);
        params.put("classIds", classIds);
        mModel.getBeautifulEssayInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson value) {
                        handleBeautifulEssayList(value);
                    }

                    // No data is read from the reply. Its message and success flag are passed
                    // straight to onReleaseTaskResult, so the view decides how a failure is shown.
                    public void handleBeautifulEssayList(BaseJson value) {
                        mRootView.onReleaseTaskResult(value.getMsg(), value.isSuccess());
                    }
                });
    }

    /**
     * 老师端 作业列表，type 为 1
     */
    public void loadTeacherTasksType1() {
        // Type 1 results are routed to showCurrentWeekClassTasks. The subscriber's last
        // constructor argument is false here, whereas the essay requests pass true.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        mModel.getTeacherTaskList(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<TeacherTaskListEntity>>>(mApplication, mErrorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> value) {
                        handleBeautifulEssayList(value);
                    }

                    // Passes the page's list through unchanged, and that list may itself be null.
                    // When the response fails or carries no page, the view's list is left as it
                    // was, but stopRefreshing still runs.
                    public void handleBeautifulEssayList(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> value) {
                        if (value.isSuccess()) {
                            BasePage<TeacherTaskListEntity> entity = value.getData();
                            if (entity != null) {
                                List<TeacherTaskListEntity> beautifulEssayItemEntities = entity.getList();
                                mRootView.showCurrentWeekClassTasks(beautifulEssayItemEntities);
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * 老师端 作业列表，type 为 2
     */
    public void loadTeacherTasksType2() {
        // Identical to the type 1 load except for the parameter value 2 and the target
        // showLastWeekClassTasks. The two requests are subscribed separately, and each fills only
        // its own list.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        mModel.getTeacherTaskList(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<TeacherTaskListEntity>>>(mApplication, mErrorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> value) {
                        handleBeautifulEssayList(value);
                    }

                    public void handleBeautifulEssayList(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> value) {
                        if (value.isSuccess()) {
                            BasePage<TeacherTaskListEntity> entity = value.getData();
                            if (entity != null) {
                                List<TeacherTaskListEntity> beautifulEssayItemEntities = entity.getList();
                                mRootView.showLastWeekClassTasks(beautifulEssayItemEntities);
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }

}
