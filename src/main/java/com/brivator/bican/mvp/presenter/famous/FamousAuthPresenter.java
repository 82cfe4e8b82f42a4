/*
 * Loads the authentication status and the banner list. Each goes through its own model request,
 * bound to the view's lifecycle and handled by a LoadingErrorSubscriber without a loading
 * indicator. The two loads are independent and may be called in any order. onDestroy clears the
 * error handler and application they use, so neither should start after teardown.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.FamousAuthContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;

import java.util.List;

import javax.inject.Inject;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that loads the authentication status and the banners. Its injected references are held
 * until onDestroy() clears them.
 */
@com.jess.arms.di.scope.ActivityScope
public class FamousAuthPresenter extends BasePresenter<FamousAuthContract.Model, FamousAuthContract.View2> {
    /**
     * Used to build each request's LoadingErrorSubscriber; null after onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public FamousAuthPresenter(FamousAuthContract.Model model, FamousAuthContract.View2 rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Calls the parent's onDestroy() first, then nulls the four references this class owns.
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
     * type is not sent to the server; it is handed back unchanged with the status. A successful
     * response goes to showAuthStatus, while an unsuccessful one sends its message to showError.
     */
    public void loadAuthStatus(final int type) {
        ((FamousAuthContract.Model) this.mModel).getAuthStatus()
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, this.mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleAuthStatusResult((BaseJson) o);
                    }

                    public void handleAuthStatusResult(BaseJson<FamousAuthStatusEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((FamousAuthContract.View2) FamousAuthPresenter.this.mRootView).showAuthStatus(baseJson.getData(), type);

                        } else {
                            ((FamousAuthContract.View2) FamousAuthPresenter.this.mRootView).showError(baseJson.getMsg());
                        }
                    }

                    // The base subscriber handles the error first, then the view also receives the
                    // exception message through showError, so thrown failures reach the screen the
                    // same way as server-side ones.
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        ((FamousAuthContract.View2) FamousAuthPresenter.this.mRootView).showError(e1.getMessage());
                    }
                });
    }

    /**
     * Follows the same pattern as the status load, but only successful responses reach the view;
     * unsuccessful ones produce no callback.
     */
    public void loadBanners() {
        ((FamousAuthContract.Model) this.mModel).getBanners()
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, this.mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleBannersResult((BaseJson) o);
                    }

                    // Data is forwarded to showBanners as received, including null.
                    public void handleBannersResult(BaseJson<List<BannerSimpleInfo>> baseJson) {
                        if (baseJson.isSuccess()) {

                            ((FamousAuthContract.View2) FamousAuthPresenter.this.mRootView).showBanners(baseJson.getData());
                        }
                    }
                });
    }
}
