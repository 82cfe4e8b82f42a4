/*
 * Publishes a task to one or more classes: publishTask checks the required fields, builds the
 * request, sends it through the lifecycle-bound subscriber with a progress indicator, and reports
 * the server's message and success flag back to the view.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加班级任务
 */
@ActivityScope
public class TaskPublishPresenter extends BasePresenter<BaseTaskContract.BaseTaskModel, BaseTaskContract.BaseTaskView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public TaskPublishPresenter(BaseTaskContract.BaseTaskModel model, BaseTaskContract.BaseTaskView rootView,
                                RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * 发布作业
     *
     * @param description 作业描述
     * @param title       标题
     * @param classIds    班级id
     */
    public void publishTask(String description, String title, String classIds) {
        // Returns without a request or any view callback when description or classIds is empty, so
        // the view must validate before calling if it needs feedback.
        if (!bothNonEmpty(description, classIds))
            return;
        HashMap<String, String> params = new HashMap<>();
        // Title is optional, and the key is left out entirely when it is empty.
        if (!TextUtils.isEmpty(title))
            params.put("title", title);
        params.put("description", description);
        params.put("classIds", classIds);
        // type is always sent as the fixed value "1" by this method.
        params.put("type", "1");
        mModel.publish(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson result) {
                        // The view gets the server message together with the success flag and
                        // decides what to show; stream errors go to the subscriber's own error
                        // handling instead.
                        mRootView.onSubmitResult(result.getMsg(), result.isSuccess());
                    }
                });
    }

    /**
     * 两个参数都不为空时返回 true
     */
    private boolean bothNonEmpty(String first, String second) {
        // TextUtils.isEmpty treats both null and "" as empty, so a string of spaces passes this
        // check.
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second);
    }

}
