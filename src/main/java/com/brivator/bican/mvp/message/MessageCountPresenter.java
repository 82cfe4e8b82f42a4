/*
 * Fetches the total message count through the model and passes it to the view. When the reply is
 * not successful, the server message goes to showError instead. The request is tied to the view's
 * lifecycle with RxUtils.bindToLifecycle, and its reply flows through a LoadingErrorSubscriber
 * into handleMessageCount. onDestroy releases the injected collaborators.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class MessageCountPresenter extends BasePresenter<MessageCountContract.Model, MessageCountContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Model and view go to BasePresenter; the other four are kept for the subscriber and released
     * in onDestroy.
     */
    @Inject
    public MessageCountPresenter(MessageCountContract.Model model, MessageCountContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public void loadMessageCount(){
        // false is passed as the subscriber's fourth argument, the position BulletinListPresenter
        // fills with its showDailog flag.
        mModel.loadMessageTotal()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {

                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: loadMessageTotal must emit BaseJson<MessageCountEntity>.
                        handleMessageCount((BaseJson<MessageCountEntity>)o);
                    }

                    public void handleMessageCount(BaseJson<MessageCountEntity> messageCountBaseJson) {
                        if (messageCountBaseJson.isSuccess()){
                            // The whole MessageCountEntity from getData goes to the view
                            // unchanged.
                            MessageCountPresenter.this.mRootView.showMessageCount(messageCountBaseJson.getData());
                        } else {
                            MessageCountPresenter.this.mRootView.showError(messageCountBaseJson.getMsg());
                        }
                    }
                });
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
}
