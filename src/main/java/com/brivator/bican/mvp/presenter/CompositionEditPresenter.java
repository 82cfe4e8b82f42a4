package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.BasePresenter;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract.BlankContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only its injected collaborators and starts no requests of its own.
 */
@a_2
public class CompositionEditPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private c httpHandler;
    private com.jess.arms.b.c appManager;

    @Inject
    public CompositionEditPresenter(BlankContract.Model model, BlankContract.View2 rootView, RxErrorHandler handler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    /**
     * References are dropped after the base cleanup, so a presenter that is still referenced
     * somewhere does not keep the application or managers reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

}
