package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.TextDateUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人手机
 */
@com.jess.arms.a.c.a_2
public class MobilePresenter extends b<NotificationContract.Model, NotificationContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public MobilePresenter(NotificationContract.Model model, NotificationContract.View2 rootView,
                           RxErrorHandler errorHandler, Application application, c repositoryManager,
                           com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // After super.a() these four fields are null, so nothing here may read them afterwards.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Expects a user in UserSession. Only the masked number reaches the view, never the raw mobile
     * value.
     */
    public void showMobile() {
        UserMessage user = UserSession.getUser();
        d_3.showError(TextDateUtils.maskPhoneNumber(user.getMobile()));
    }
}
