/*
 * Loads the list of free-write categories through the model and hands successful results to the
 * view. Three public entry points start the same single request. The held application and error
 * handler are passed to the subscriber that receives the response. onDestroy drops the four
 * injected references after the base teardown.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FreeWriteCategoryPresenter extends com.jess.arms.mvp.BasePresenter<FreeWriteCategoryContract.FreeWriteCategoryContractModel, FreeWriteCategoryContract.FreeWriteCategoryContractView> {
    private RxErrorHandler errorHandler;

    private Application application;

    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;

    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public FreeWriteCategoryPresenter(FreeWriteCategoryContract.FreeWriteCategoryContractModel model, FreeWriteCategoryContract.FreeWriteCategoryContractView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader2, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader2;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the four references once the base class has torn down, so this presenter no
        // longer holds the Application or the other injected objects.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Both this method and requestFreeWriteCategories only forward to loadCategories, so each call
     * issues a fresh request; two calls in a row send two requests.
     */
    public void getFreeWriteCategories() { loadCategories(); }

    public void requestFreeWriteCategories() { loadCategories(); }

    public void loadCategories() {
        mModel.requestFreeWriteCategories()
                .compose(RxLifecycleUtils.<BaseJson<List<FreeWriteCategory>>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The subscriber receives a plain Object, so the value is cast unchecked
                        // to the response type; any other type would throw ClassCastException
                        // here.
                        handleCategories((BaseJson<List<FreeWriteCategory>>) o);
                    }

                    public void handleCategories(@NonNull BaseJson<List<FreeWriteCategory>> json) {
                        // When isSuccess is false the response is dropped here with no call on the
                        // view.
                        if (json.isSuccess()) {
                            List<FreeWriteCategory> categories = json.getData();
                            mRootView.showFreeWriteCategories(categories);
                        }
                    }
                });
    }

}
