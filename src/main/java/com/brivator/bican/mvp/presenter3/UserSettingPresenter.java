package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract2.EmptyContractY;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that declares no behaviour of its own. It only holds the injected dependencies and
 * releases them on teardown.
 */
@com.jess.arms.a.c.a_2
public class UserSettingPresenter extends b<EmptyContractY.Model, EmptyContractY.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c repositoryManager;
    private com.jess.arms.b.c imageLoader;

    @Inject
    public UserSettingPresenter(EmptyContractY.Model model, EmptyContractY.View2 rootView,
                                RxErrorHandler handler, Application application,
                                c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * The superclass runs first; the references are nulled afterwards so this presenter keeps
     * nothing alive.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
