package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class NicknamePresenter extends b<AccountSecurityContract.Model, AccountSecurityContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public NicknamePresenter(AccountSecurityContract.Model model, AccountSecurityContract.View view, RxErrorHandler errorHandler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void showNickname() {
        UserMessage user = UserSession.getUser();
        // Requires a logged-in user. The current nickname is passed to d_3.showError.
        d_3.showError(user.getNickname());
    }

    public void updateNickname(final String nickname) {
        // The session copy is changed only after a successful response, so a failure keeps the old
        // nickname. The result is reported either way.
        c_3.followUser(nickname).subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson jsonResult) {
                if (jsonResult.isSuccess()) {
                    UserSession.getUser().setNickname(nickname);
                }
                d_3.showFollowResult(jsonResult.isSuccess(), jsonResult.getMsg());
            }
        });
    }

    public void checkNicknameAvailable(String nickname) {
        c_3.checkFollowState(nickname)
                .doOnError(new Consumer() {
                       @Override
                       public void accept(Object o) throws Exception {
                           handleError((Throwable) o);
                       }

                       public void handleError(Throwable throwable) throws Exception {
                           d_3.finishPage();
                       }
                   }
                ).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(BaseJson<Boolean> jsonResult) throws Exception {
                if (jsonResult.isSuccess()) {
                    // true means the nickname is already taken, so availability is its inverse. A
                    // failed response counts as not available.
                    boolean hasUser = jsonResult.getData();
                    d_3.showSaveResult(!hasUser);
                } else {
                    d_3.showSaveResult(false);
                }
            }
        });
    }
}
