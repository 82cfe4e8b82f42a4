package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.BasePresenter;
import com.jess.arms.d.d;
import com.jess.arms.d.h;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for update checks and the user-info state.
 */
@a_2
public class AppUpdatePresenter extends BasePresenter<UpdateContract.Model,UpdateContract.View2> {
    private RxErrorHandler errorHandler ;
    private Application application ;
    private c repositoryManager ;
    private com.jess.arms.b.c imageLoader ;

    @Inject
    public AppUpdatePresenter(UpdateContract.Model model, UpdateContract.View2 rootView, RxErrorHandler errorHandler, Application application, c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void a() {
        // Clears the injected references after super.a(). A later checkAppUpdate would pass null
        // to d.r and to LoadingErrorSubscriber.
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public boolean isUserInfoMissing() {
        // With no user in session this returns false. && stops before UserSession.getUser() is
        // called.
        return UserSession.hasUser() && !UserSession.getUser().isSetUserInfo();
    }


    /**
     * Only calls h.e and then h.b with d_3.getRxPermissions() and errorHandler. Both callbacks are
     * empty, so this method does nothing after either call finishes.
     */
    public void clearCaches() {
        // 依次发起两次权限请求，回调均为空
        h.e(new h.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }
        }, d_3.getRxPermissions(), errorHandler);

        h.b(new h.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }
        }, d_3.getRxPermissions(), errorHandler);
    }
   /**
    * <p>方法描述：检查更新</p>
    */
public void checkAppUpdate() {
    String versionName = d.r(application);
    c_3.checkUpdate(versionName)
          .compose(RxUtils.bindToLifecycle(d_3))
          .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {

              @Override
              public void onNext(Object data) {
                  handleResponse((BaseJson<UpDateAppEntity>) data);
              }

              public void handleResponse(BaseJson<UpDateAppEntity> baseJson) {
                  // Only a successful response reaches showUpdateInfo. A failure leaves the view
                  // unchanged in this handler.
                  if (baseJson.isSuccess()) {
                      UpDateAppEntity m = baseJson.getData();
                      AppUpdatePresenter.this.d_3.showUpdateInfo(m);
                  }
              }
          });

}
}
