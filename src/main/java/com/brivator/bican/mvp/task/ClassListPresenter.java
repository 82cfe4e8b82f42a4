/*
 * Decides whether the class list screen shows its empty-class placeholder. loadClassList
 * subscribes to the model's class-list request, bound to the root view through
 * RxLifecycleUtils.bindLifecycle, and its subscriber inspects each response in onNext. Errors go
 * to LoadingErrorSubscriber along with the application, error handler and view. Injected
 * collaborators are held until onDestroy clears them, so loadClassList should be called before
 * that.
 */
package com.brivator.bican.mvp.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 班级列表
 */
@com.jess.arms.di.scope.ActivityScope
public class ClassListPresenter extends BasePresenter<ClassListContract.ClassListModel, ClassListContract.ClassListView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ClassListPresenter(ClassListContract.ClassListModel model, ClassListContract.ClassListView rootView,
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
     * 班级列表
     */
    public void loadClassList() {
        // The response handler is an extra method on the anonymous subscriber and is reachable
        // only through its onNext.
        mModel.getClassList()
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<List<ClassEntity>>>(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ClassEntity>> value) {
                        handleClassList(value);
                    }

                    // Only whether the returned list is empty matters, not its items. A successful
                    // response with at least one class hides the placeholder. A successful
                    // response with a null or zero-size list, or any unsuccessful response, shows
                    // it. For example, a success response whose data holds 0 classes ends in
                    // showNoClassView.
                    public void handleClassList(@NonNull BaseJson<List<ClassEntity>> entity) {
                        if (entity.isSuccess()) {
                            List<ClassEntity> list = entity.getData();
                            if (list != null && list.size() > 0) {
                                mRootView.hideNoClassView();
                            } else {//没有班级
                                mRootView.showNoClassView();
                            }
                        } else {
                            mRootView.showNoClassView();
                        }
                    }
                });
    }
}
