/*
 * Handles a nickname screen backed by the session user. showNickname hands the stored nickname to
 * the view. updateNickname sends a new nickname through the model and, on success, writes it into
 * the session user. checkNicknameAvailable asks the model whether the name is taken and reports
 * availability, closing the page on a stream error. The injected references are cleared in
 * onDestroy.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class NicknamePresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public NicknamePresenter(AccountSecurityContract.Model model, AccountSecurityContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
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

    public void showNickname() {
        UserMessage user = UserSession.getUser();
        // Requires a logged-in user. The current nickname is passed to mRootView.showError.
        mRootView.showError(user.getNickname());
    }

    /**
     * The request goes through mModel.followUser. On success the session nickname is updated, so a
     * later showNickname shows the new value. The view gets the outcome and message on both
     * success and failure.
     */
    public void updateNickname(final String nickname) {
        mModel.followUser(nickname).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson jsonResult) {
                if (jsonResult.isSuccess()) {
                    // Requires a logged-in user in UserSession.
                    UserSession.getUser().setNickname(nickname);
                }
                mRootView.showFollowResult(jsonResult.isSuccess(), jsonResult.getMsg());
            }
        });
    }

    public void checkNicknameAvailable(String nickname) {
        mModel.checkFollowState(nickname)
                .doOnError(new Consumer() {
                       @Override
                       public void accept(Object o) throws Exception {
                           handleError((Throwable) o);
                       }

                       public void handleError(Throwable throwable) throws Exception {
                           mRootView.finishPage();
                       }
                   }
                ).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(BaseJson<Boolean> jsonResult) throws Exception {
                if (jsonResult.isSuccess()) {
                    // Data true means the name is already held, so the view receives false. Data
                    // false means the name is free, so the view receives true.
                    boolean hasUser = jsonResult.getData();
                    mRootView.showFollowState(!hasUser);
                } else {
                    // A failed response is reported as not available.
                    mRootView.showFollowState(false);
                }
            }
        }, new Consumer<Throwable>() {
            // An error consumer has to be supplied here. Without one, an error from this stream
            // would go to RxJava's global handler as OnErrorNotImplementedException.
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Already handled in doOnError above.
            }
        });
    }
}
