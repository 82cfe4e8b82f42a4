/*
 * Shows whether the session user belongs to a class and lets them leave it. checkClassBinding
 * reads only the cached UserSession user and picks one of two view states. quitClass sends that
 * user's class id to the model, and on success chains a second request for the full user profile.
 * That profile replaces the session user but keeps the old token. A failed response from either
 * request reaches showError, with a blank server message replaced by the status-code text.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.user.ProfileContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassBindPresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View2> {
    /**
     * Injected collaborators. errorHandler and application build the subscriber in quitClass;
     * imageLoader and appManager are only stored and released.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public ClassBindPresenter(ProfileContract.Model model, ProfileContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void checkClassBinding(){
        UserMessage message = UserSession.getUser();
        // The session user is read at call time, and its school, grade and class name are used
        // only when isSetSCC() is true.
        if (message.isSetSCC()){
            // Grade and class are joined with a tab, so "Grade 3" and "Class 2" are shown as
            // "Grade 3\tClass 2".
            this.mRootView.showClassInfo(message.getSchoolName(),message.getCurrentGrade()+"\t"+message.getClassName());
        }else {
            this.mRootView.showWithoutClass();
        }
    }
    public void quitClass(){
        UserMessage message = UserSession.getUser();
        // The class id comes from the cached session user, so it must hold the class being left.
        mModel.quitClass(message.getClassId())
                .flatMap(new Function<BaseJson, ObservableSource<BaseJson<UserMessage>>>() {
                    @Override
                    public ObservableSource<BaseJson<UserMessage>> apply(@NonNull BaseJson data) throws Exception {
                        return resolveUserMessage(data);
                    }
                    public ObservableSource<BaseJson<UserMessage>> resolveUserMessage(@NonNull BaseJson data) throws Exception {
                        // A successful quit triggers a fresh profile fetch, and the subscriber
                        // then sees only that profile response. A failed quit is re-emitted
                        // unchanged, so its own status and message reach the failure branch.
                        if (data.isSuccess()) {
                            return mModel.getUserMessage();
                        }
                        return Observable.just(data);
                    }

                })
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }

                    public void handleResult(@NonNull BaseJson<UserMessage> data) {
                        if (data.isSuccess()) {
                            UserMessage user = UserSession.getUser();
                            UserMessage user2 = data.getData();
                            // The profile payload's token is overwritten with the one already in
                            // session before it becomes the session user, so later requests keep
                            // using the current token.
                            user2.setToken(user.getToken());
                            UserSession.setUser(user2);
                            // The message passed on is the profile response's, not the quit
                            // response's.
                            mRootView.onClassChangeSuccess(data.getMsg());
                        }else {
                            // Blank messages fall back to the status-code text so showError always
                            // gets text derived from the response.
                            if (TextDateUtils.isBlank(data.getMsg())) {
                                String errMessage = AppConstants.getErrorMessage(data.getStatus());
                                data.setMsg(errMessage);
                            }
                            mRootView.showError(data.getMsg());
                        }
                    }

                });
    }
}
