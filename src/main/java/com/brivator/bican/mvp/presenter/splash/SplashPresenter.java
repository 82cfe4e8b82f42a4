/*
 * Drives the launch screen: a one-second interval stream counts the splash down and tells the view
 * when it is over, while two separate requests report device details and fetch the launch
 * pictures. The countdown observer and skipSplash share the skipped flag, which the observer
 * checks on every tick. Each request is bound to the view's lifecycle and hands its outcome to the
 * view through the subscriber callbacks. onDestroy drops the injected references after the base
 * class teardown, so none of the request methods should be called after it.
 */
package com.brivator.bican.mvp.presenter.splash;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.splash.SplashPictureEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.AppUtils;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: 启动界面的控制器
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.SplashModel, SplashContract.SplashView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Set once by skipSplash and never cleared; the countdown observer reads it on each tick, so a
     * skip takes effect on the next emission, up to a second later.
     */
    private boolean skipped = false;

    @Inject
    public SplashPresenter(SplashContract.SplashModel model, SplashContract.SplashView rootView,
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
        // Runs after the base class teardown; once these are cleared, a request started afterwards
        // would receive a null application and error handler.
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void startCountdown() {
        // interval emits 0, 1, 2 and so on, starting one second after subscription. With mSeconds
        // = 2 the view gets ticks of 2, 1 and 0 at about 1 s, 2 s and 3 s, and the third tick ends
        // the splash. Ticks are moved to the main thread because they update the view.
        Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<Long>bindToLifecycle(mRootView))
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onNext can stop the interval itself once the countdown ends or
                        // is skipped.
                        disposable = d;//将Disposable封装起来
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        timber.log.Timber.d("SplashActivity  onNext" + aLong);
                        // A skipped splash stops the interval without another tick and without
                        // onSplashFinished; moving on from the splash is left to whoever called
                        // skipSplash.
                        if (skipped) {
                            disposable.dispose();
                            return;
                        }
                        long mSeconds = 2;
                        mRootView.onCountdownTick(mSeconds - aLong);
                        // Disposing on the tick that reaches zero stops further emissions, so
                        // onSplashFinished is called only once.
                        if (aLong >= mSeconds) {
                            disposable.dispose();
                            mRootView.onSplashFinished();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        timber.log.Timber.d("SplashActivity  onComplete");


                    }
                });
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        // Clears the framework's cached data for the application, then reloads the user session
        // through UserSession.
        com.jess.arms.utils.DataHelper.clearCache(application);
        UserSession.loadUser();//用户信息
    }

    public void skipSplash() {
        skipped = true;
    }

    /**
     * 上报启动信息
     */
    public void uploadDeviceParams() {
        // Nothing is reported while the push id is blank, so no request is made until one is
        // available.
        if (!TextDateUtils.isBlank(UserSession.getPushId())) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobileSystemType", "Android");
            params.put("mobileSystemVersion", Build.VERSION.RELEASE);
            // On API 21 and above the manufacturer is sent in lower case; older devices send a
            // fixed brand string instead.
            params.put("mobileBrand",
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Build.MANUFACTURER.toLowerCase() : "sansung");
            params.put("appVersion", AppUtils.getVersionName(application));
            params.put("deviceId", TextDateUtils.isBlank(UserSession.getPushId()) ? 10 + new Random().nextInt(10000) + "" : UserSession.getPushId());

            timber.log.Timber.tag("deviceParams").e(new Gson().toJson(params));
            // The report request is tied to the view's lifecycle so it stops with the view.
            mModel.reportLaunch(params).
                    compose(RxLifecycleUtils.bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler) {

                        @Override
                        public void onNext(@NonNull Object o) {
                            handleDeviceParams((BaseJson) o);
                        }

                        public void handleDeviceParams(@NonNull BaseJson result) {

                        }
                    });
        }

    }


    /**
     * 获取启动图
     */
    public void loadSplashPictures() {
        // The two string arguments go to the model unchanged; the false flag fills the slot that
        // the other presenters fill from their showProgress argument.
        mModel.fetchSplashPictures("0", "1")
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(Object result) {
                        handleSplashPictures((BaseJson<List<SplashPictureEntity>>) result);
                    }

                    public void handleSplashPictures(BaseJson<List<SplashPictureEntity>> result) {
                        // A failed response and a stream error both end in openPictureLink, with
                        // the server message or the exception message, so the view must handle
                        // either there; only a successful response reaches showSplashPictures.
                        if (result.isSuccess()) {
                            mRootView.showSplashPictures(result.getData());
                        } else {
                            mRootView.openPictureLink(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.openPictureLink(e.getMessage());
                    }
                });
    }

}
