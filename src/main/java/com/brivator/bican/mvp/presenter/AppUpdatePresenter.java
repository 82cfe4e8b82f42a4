/*
 * Asks the model whether a newer app build exists and passes the server's answer to the view.
 * checkAppUpdate reads the installed version name from the Application, sends it through
 * mModel.checkUpdate, binds the request to the view's lifecycle and, on a successful reply, hands
 * the UpDateAppEntity to showUpdateInfo. isUserInfoMissing reads only UserSession. clearCaches
 * starts two permission requests through the view's RxPermissions. Every request uses the injected
 * Application and RxErrorHandler, and onDestroy clears those fields, so requests must start before
 * the presenter is destroyed.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppUpdatePresenter extends BasePresenter<UpdateContract.Model,UpdateContract.View2> {
    /**
     * Passed to both permission requests and to the update subscriber, which routes request errors
     * through it.
     */
    private RxErrorHandler errorHandler ;
    private Application application ;
    private ImageLoader repositoryManager ;
    private com.jess.arms.integration.AppManager imageLoader ;

    /**
     * super(model, rootView) stores the pair that the methods below read as mModel and mRootView.
     */
    @Inject
    public AppUpdatePresenter(UpdateContract.Model model, UpdateContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void onDestroy() {
        // Clears the injected references after super.onDestroy(). A later checkAppUpdate would pass null
        // to DeviceUtils.getVersionName and to LoadingErrorSubscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Returns true only when a user is signed in and that user's isSetUserInfo() is false. With no
     * user, && stops before getUser() runs, so the result is false.
     */
    public boolean isUserInfoMissing() {
        return UserSession.hasUser() && !UserSession.getUser().isSetUserInfo();
    }


    /**
     * Only calls PermissionUtil.readPhonestate and then PermissionUtil.externalStorage with
     * mRootView.getRxPermissions() and errorHandler. Both callbacks are empty, so this method does
     * nothing after either call finishes.
     */
    public void clearCaches() {
        // 依次发起两次权限请求，回调均为空
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), errorHandler);

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
   /**
    * <p>方法描述：检查更新</p>
    */
public void checkAppUpdate() {
    // The installed app's version name is the only input to the update check.
    String versionName = DeviceUtils.getVersionName(application);
    // The lifecycle transformer ties the request to mRootView. With true as the last argument,
    // LoadingErrorSubscriber gets the same setting that loadRecommend and the delete calls use.
    mModel.checkUpdate(versionName)
          .compose(RxUtils.bindToLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {

              @Override
              public void onNext(Object data) {
                  // Unchecked cast. It depends on checkUpdate emitting BaseJson<UpDateAppEntity>;
                  // any other element type throws ClassCastException here.
                  handleResponse((BaseJson<UpDateAppEntity>) data);
              }

              public void handleResponse(BaseJson<UpDateAppEntity> baseJson) {
                  // A reply with isSuccess() false reaches the view through no call in this
                  // method.
                  if (baseJson.isSuccess()) {
                      UpDateAppEntity m = baseJson.getData();
                      AppUpdatePresenter.this.mRootView.showUpdateInfo(m);
                  }
              }
          });

}
}
