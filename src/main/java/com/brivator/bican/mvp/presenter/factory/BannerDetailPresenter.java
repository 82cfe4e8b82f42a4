/*
 * Loads one banner's detail for a view through one of three model lookups chosen by an integer
 * type, then shows either the data or a message. loadBanner picks the request, binds it to
 * mRootView's lifecycle and subscribes a LoadingErrorSubscriber. If the server message is blank,
 * that subscriber's handler fills it in from AppConstants by status before displaying it. The
 * error handler can be read or replaced, and onDestroy clears every injected reference.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.found.BannerDetailContract.BannerDetailContractModel;
import com.brivator.bican.mvp.found.BannerDetailContract.BannerDetailContractView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BannerDetailPresenter extends com.jess.arms.mvp.BasePresenter<BannerDetailContractModel, BannerDetailContractView> {
    /**
     * The handler given to each new subscription; it can be swapped through setErrorHandler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public BannerDetailPresenter(BannerDetailContractModel model, BannerDetailContractView rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled; a loadBanner call after this would
        // hand a null handler and application to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * A replaced handler affects only loadBanner calls made afterwards; subscriptions already
     * created keep the one they were built with.
     */
    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * 获取Banner详情
     *
     * @param type       请求方式：0、1、2 分别对应不同的接口
     * @param paramValue 请求参数
     */
    public void loadBanner(int type, String paramValue) {

        // Type 0 uses requestBannerDetail, 1 requestBannerDetailByType and 2
        // requestBannerDetailByCode, each given paramValue unchanged.
        Observable<BaseJson<BannerDetailInfo>> request = null;
        switch (type) {
            case 0:
                request = mModel.requestBannerDetail(paramValue);
                break;
            case 1:
                request = mModel.requestBannerDetailByType(paramValue);
                break;
            case 2:
                request = mModel.requestBannerDetailByCode(paramValue);
                break;
        }
        // Binds the request with RxLifecycleUtils.bindLifecycle before subscribing, so the
        // subscription follows mRootView's lifecycle.
        request.compose(RxLifecycleUtils.bindLifecycle(this.mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object responseBody) {
                        // The cast assumes the chosen request emitted BaseJson<BannerDetailInfo>.
                        handleResult((BaseJson<BannerDetailInfo>) responseBody);
                    }

                    public void handleResult(@NonNull BaseJson<BannerDetailInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            BannerDetailInfo data = baseJson.getData();
                            BannerDetailPresenter.this.mRootView.showBannerDetail(data);
                        } else {

                            // When the failed response carries a blank message, it is overwritten
                            // with the text AppConstants returns for its status, so the view
                            // always gets that status's stock text rather than an empty message.
                            if (TextDateUtils.isBlank(baseJson.getMsg())) {
                                baseJson.setMsg(AppConstants.getErrorMessage(baseJson.getStatus()));
                            }
                            BannerDetailPresenter.this.mRootView.showMessage(baseJson.getMsg());
                        }

                    }
                });
    }
}
