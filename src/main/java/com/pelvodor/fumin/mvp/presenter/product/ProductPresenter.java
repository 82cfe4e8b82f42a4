/*
 * Presenter for the product-collect base contract that keeps four constructor-injected helpers
 * and, beyond what its base class does, only releases them in onDestroy.
 */
package com.pelvodor.fumin.mvp.presenter.product;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.productcollect.CollectBaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//产品集基础Presenter
@com.jess.arms.di.scope.ActivityScope
public class ProductPresenter extends com.jess.arms.mvp.BasePresenter<CollectBaseContract.Model, CollectBaseContract.View2> {


    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Holds the ImageLoader argument; the next field holds the AppManager argument.
     */
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;

    /**
     * Unlike AlbumListPresenter, this constructor does not assign pageRows.
     */
    @Inject
    public ProductPresenter(CollectBaseContract.Model model, CollectBaseContract.View2 view,
                            RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Calls super.onDestroy() first, then clears the four held references so this presenter no
     * longer keeps them alive.
     */
    @Override
    public void onDestroy() {
        // After this method, every one of the four fields below is null, so any new code here that
        // reads them must come before the assignments.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }


}
