/*
 * Talks to the update model for the update view. checkUpdate sends the installed version name and
 * shows what the server returns. logout sends the confirmUpdate request and closes the update
 * dialog on success. isLogin only reports whether a user session exists. Both requests are bound
 * to the view's lifecycle and show a loading dialog through LoadingErrorSubscriber.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the app update dialog. It holds the four injected helpers until onDestroy() clears them.
 */
@ActivityScope
public class UpdateAppPresenter extends BasePresenter<UpdateAppContract.Model, UpdateAppContract.View2> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView. The other
     * four arguments are stored for the request subscribers.
     */
    @Inject
    public UpdateAppPresenter(UpdateAppContract.Model model, UpdateAppContract.View2 view,
                               RxErrorHandler errorHandler, Application application,
                               ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);

        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * The parent's onDestroy() runs first. After that the four references are dropped, so the presenter
     * keeps none of them past this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Reads only UserSession and makes no request.
     */
    public boolean isLogin() { return UserSession.hasUser(); }

    /**
     * Sends confirmUpdate with no arguments. On success the view's update dialog is closed.
     */
    public void logout() {
        mModel.confirmUpdate().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.closeUpdateDialog();
                        } else {
                            // An empty server message is replaced by the text AppConstants gives
                            // for the response status.
                            mRootView.showError(json.getMsg().isEmpty() ?
                                    AppConstants.getErrorMessage(json.getStatus()) : json.getMsg());
                        }
                    }
                });
    }


    /**
     * The string from DeviceUtils.getVersionName(mApplication) is passed unchanged to checkUpdate.
     */
    public void checkUpdate() {
        String vcode = com.jess.arms.utils.DeviceUtils.getVersionName(mApplication);
        mModel.checkUpdate(vcode).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    // The update data in the response body goes to the view unchanged. A failure
                    // shows the server message as it came, without the AppConstants fallback that
                    // logout uses.
                    public void handleResult(BaseJson<UpDateAppEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.showUpdateInfo(json.getData());
                        } else {
                            mRootView.showError(json.getMsg());
                        }
                    }
                });
    }
}
