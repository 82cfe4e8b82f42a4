/*
 * Loads the signed-in user's saved area and school for the area view, and submits a mobile number
 * with a code. Both requests go through the model and are bound to the view's lifecycle until
 * DESTROY. Each response reaches a LoadingErrorSubscriber built from the injected Application and
 * RxErrorHandler. A successful area response is split into province and city ids, a joined place
 * name, school fields and the session user's mobile. A failed one is turned into a message for the
 * view.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.user.UserAreaContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AreaSelectPresenter extends BasePresenter<UserAreaContract.Model, UserAreaContract.View2> {
    /**
     * Injected collaborators. errorHandler and application are passed to every subscriber, while
     * imageLoader and appManager are only stored here and released in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public AreaSelectPresenter(UserAreaContract.Model model, UserAreaContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after the base teardown has run, so the presenter stops
        // holding the Application and error handler once its activity is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void loadUserArea(){
        // The cast needs the view to implement LifecycleProvider<ActivityEvent>; if it does not,
        // the call throws ClassCastException before any request is made.
        mModel.getUserArea()
                .compose(((LifecycleProvider<ActivityEvent>) mRootView).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        // The raw BaseJson is handed to the typed handler without a check, so a
                        // payload that is not a UserAreaEntity would fail only where getData() is
                        // used.
                        handleResult(data);
                    }

                    public void handleResult(@NonNull BaseJson<UserAreaEntity> data) {
                        if (data.isSuccess()) {
                            UserAreaEntity area = data.getData();
                            UserMessage user = UserSession.getUser();
                            // With no user in session an empty mobile is sent instead of
                            // dereferencing null.
                            String mobile = user == null ? "" : user.getMobile();
                            // Province and city names are joined with no separator, so "Hubei" and
                            // "Wuhan" become "HubeiWuhan".
                            mRootView.showUserArea(area.getProvinceId(),area.getCityId(),area.getProvinceName()+area.getCityName(),area.getSchoolId(),area.getSchoolName(),mobile);
                        }else {
                            // A blank server message is replaced by the status-code text from
                            // AppConstants, so showMessage gets a readable message on failure.
                            if (TextDateUtils.isBlank(data.getMsg())) {
                                String errMessage = AppConstants.getErrorMessage(data.getStatus());
                                data.setMsg(errMessage);
                            }
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                });
    }

    /**
     * 提交手机号
     */
    public void bindPhone(String mobile,String code){
        mModel.updateUserInfo(mobile,code)
                .compose(((LifecycleProvider<ActivityEvent>) mRootView).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        // Success flag and message go to the view as received; no status-code text
                        // is used here, so a failure can arrive with a blank message.
                        mRootView.showResult(data.isSuccess(), data.getMsg());
                    }

                });
    }
}
