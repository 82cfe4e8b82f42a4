/*
 * Loads the banner list once per call and hands successful results to the view. The injected error
 * handler and application feed the subscriber that deals with loading and errors. The request is
 * bound to the view's lifecycle, and onDestroy nulls the references loadBanners depends on, so
 * loadBanners should only be called before teardown.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.BannerContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;

import java.util.List;

import javax.inject.Inject;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the banner list. It keeps the four injected dependencies only until onDestroy() clears
 * them.
 */
@com.jess.arms.di.scope.ActivityScope
public class BannerListPresenter extends BasePresenter<BannerContract.Model, BannerContract.View2> {
    /**
     * Passed into each LoadingErrorSubscriber that loadBanners creates; null after onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public BannerListPresenter(BannerContract.Model model, BannerContract.View2 rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Runs the parent's onDestroy() first, then drops this class's own references so they are not kept
     * past this point.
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
     * No loading indicator is shown, because the flag is false. Only a successful response reaches
     * showBanners. An unsuccessful response gives the view no callback, and thrown errors are left
     * to LoadingErrorSubscriber.
     */
    public void loadBanners() {
        ((BannerContract.Model) this.mModel).getBanners()
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, this.mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleBannerResult((BaseJson) o);
                    }

                    // The raw BaseJson from onNext is treated here as holding a banner list, and
                    // its data is passed on as received, whether null or empty.
                    public void handleBannerResult(BaseJson<List<BannerSimpleInfo>> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((BannerContract.View2) BannerListPresenter.this.mRootView).showBanners(baseJson.getData());
                        }
                    }
                });
    }
}
