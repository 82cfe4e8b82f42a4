/*
 * Loads one bulletin by id through the injected model and passes its title, publish time and
 * content to the view. When the server reports failure, the view gets the reply's message instead.
 * The constructor receives the model, the view and four shared collaborators from injection.
 * loadBulletin starts the request, and an anonymous LoadingErrorSubscriber sends each emitted
 * reply into handleBulletin. onDestroy drops the collaborator references, so loadBulletin is meant
 * to run only between construction and destruction.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class BulletinDetailPresenter extends BasePresenter<BulletinContract.Model, BulletinContract.View> {

    /**
     * Handed to every LoadingErrorSubscriber created here, together with application.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public BulletinDetailPresenter(BulletinContract.Model model, BulletinContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Exposes the same RxErrorHandler instance that this presenter hands to its subscribers.
     */
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }


    // 销毁时释放引用
    @Override
    public void onDestroy() {
        // Runs super.onDestroy() first, then clears the injected fields, which are null from then on.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Calls showLoading itself before the request. A non-success reply calls showMessage instead
     * of showBulletin. A success reply must carry non-null data, because its fields are read directly.
     */
    public void loadBulletin(int bulletinId) {
        mRootView.showLoading();
        // The request is wrapped with RxLifecycleUtils.bindLifecycle(mRootView) before it is
        // subscribed.
        mModel.loadBulletin(bulletinId)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The cast is unchecked: the model's observable must emit
                        // BaseJson<BulletinEntity>, or a ClassCastException is thrown here inside
                        // onNext.
                        handleBulletin((BaseJson<BulletinEntity>) o);
                    }

                    public void handleBulletin(@NonNull BaseJson<BulletinEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            BulletinEntity bulletin = baseJson.getData();
                            // Arguments reach the view in the order title, publish time, content.
                            BulletinDetailPresenter.this.mRootView.showBulletin(bulletin.getTitle(), bulletin.getPubTime(), bulletin.getContent());
                        } else {
                            BulletinDetailPresenter.this.mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }
}
