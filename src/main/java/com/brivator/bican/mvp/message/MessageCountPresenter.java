package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fetches the total message counts and hands them to the view.
 */
@com.jess.arms.a.c.a_2
public class MessageCountPresenter extends b<MessageCountContract.Model, MessageCountContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    @Inject
    public MessageCountPresenter(MessageCountContract.Model model, MessageCountContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Passes false as the subscriber's last flag. A success reply gives the whole
     * MessageCountEntity to the view. A failure shows the server message through showError.
     */
    public void loadMessageCount(){
        c_3.loadMessageTotal()
                .compose(RxUtils.bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, false) {

                    @Override
                    public void onNext(Object o) {
                        handleMessageCount((BaseJson<MessageCountEntity>)o);
                    }

                    public void handleMessageCount(BaseJson<MessageCountEntity> messageCountBaseJson) {
                        if (messageCountBaseJson.isSuccess()){
                            MessageCountPresenter.this.d_3.showMessageCount(messageCountBaseJson.getData());
                        } else {
                            MessageCountPresenter.this.d_3.showError(messageCountBaseJson.getMsg());
                        }
                    }
                });
    }

    // 销毁时释放引用
    @Override
    public void a() {
        // Runs super.a() first, then clears the injected fields, which are null from then on.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
