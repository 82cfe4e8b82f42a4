package com.brivator.bican.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract.user.UserContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class UserPresenter extends b<UserContract.Model,UserContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c imageLoader;
    private c httpHandler;
    private Application application;
    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler errorHandler, Application application, c httpHandler, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.httpHandler = null;
        this.application = null;
    }

}
