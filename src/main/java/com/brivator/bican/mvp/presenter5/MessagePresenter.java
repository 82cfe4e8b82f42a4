package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class MessagePresenter extends com.jess.arms.c.b<ContentContract.ContentModel, ContentContract.ContentView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c cache;

    @Inject
    public MessagePresenter(ContentContract.ContentModel model, ContentContract.ContentView view,
                            RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.a.c imagerLoader, com.jess.arms.b.c cache) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imagerLoader;
        this.cache = cache;
    }

    /**
     * Runs the parent step first, then drops the four injected references.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The stream is composed with RxLifecycleUtils.bindLifecycle(d_3) and asks for no loading
     * indicator. The success flag and message go to the view on both success and failure.
     */
    public void submit(String content){
        c_3.fetchContent(content)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, d_3, false) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson json = (BaseJson) object;
                        d_3.showContentResult(json.isSuccess(), json.getMsg());
                    }
                });
    }
}
