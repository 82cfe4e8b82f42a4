/*
 * Fetches the teacher's authentication info with one model request and hands a successful result
 * to the view. The request is tied to the view's lifecycle and runs through a
 * LoadingErrorSubscriber that shows a loading indicator. onDestroy clears the error handler and
 * application that subscriber needs, so loadTeacherAuth belongs before teardown.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.TeacherAuthContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;

import javax.inject.Inject;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that loads the teacher's authentication info. It holds its injected references until
 * onDestroy() clears them.
 */
@com.jess.arms.di.scope.ActivityScope
public class TeacherAuthPresenter extends BasePresenter<TeacherAuthContract.Model, TeacherAuthContract.View2> {
    /**
     * Given to each LoadingErrorSubscriber this class creates; null after onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public TeacherAuthPresenter(TeacherAuthContract.Model model, TeacherAuthContract.View2 rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Calls the parent's onDestroy() first, then nulls the references this class owns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Passes true, so a loading indicator is shown while the request runs. An unsuccessful
     * response produces no view callback, and thrown errors are left to the subscriber's own
     * handling.
     */
    public void loadTeacherAuth() {
        ((TeacherAuthContract.Model) this.mModel)
                .getAuthInfo().compose(RxUtils.bindToLifecycle(this.mRootView))

                .subscribe(new LoadingErrorSubscriber(application, errorHandler, this.mRootView, true) {
                    @Override
                    public void onNext(Object o) {
                        handleTeacherAuthResult((BaseJson) o);
                    }

                    // The data is forwarded to showAuthInfo as received.
                    public void handleTeacherAuthResult(BaseJson<FamousTeacherAuthInfoEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((TeacherAuthContract.View2) TeacherAuthPresenter.this.mRootView).showAuthInfo(baseJson.getData());
                        }
                    }
                });
    }
}
