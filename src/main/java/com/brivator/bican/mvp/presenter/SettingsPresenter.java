package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.BasePresenter;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract.ShareContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that only keeps the injected helpers. It makes no requests and clears the helpers in
 * a().
 */
@a_2
public class SettingsPresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {

    private RxErrorHandler errorHandler ;
    private Application application ;
    private c repositoryManager ;
    private com.jess.arms.b.c imageLoader ;

    @Inject
    public SettingsPresenter(ShareContract.Model model, ShareContract.View2 rootView, RxErrorHandler errorHandler, Application application, c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void a() {
        // The helpers are set to null after super.a(). Nothing in this class reads them
        // afterwards.
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
