package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.BasePresenter;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. It only holds the injected helpers and releases them in
 * a().
 */
@a_2
public class CommentPresenter extends BasePresenter<SettingContract.Model,SettingContract.View2 > {
    private RxErrorHandler errorHandler ;
    private Application application ;
    private c repositoryManager ;
    private com.jess.arms.b.c imageLoader ;


    @Inject
    public CommentPresenter(SettingContract.Model model, SettingContract.View2 rootView, RxErrorHandler errorHandler, Application application, c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void a() {
        // References are cleared after super.a(). Nothing here reads them afterwards.
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
