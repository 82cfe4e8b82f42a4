package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads one bulletin by id and passes its title, publish time and content to the view.
 */
@com.jess.arms.a.c.a_2
public class BulletinDetailPresenter extends b<BulletinContract.Model, BulletinContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    @Inject
    public BulletinDetailPresenter(BulletinContract.Model model, BulletinContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public RxErrorHandler getErrorHandler() {
        return errorHandler;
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

    /**
     * Calls showLoading itself before the request. A non-success reply shows showLoadError instead
     * of any data. A success reply must carry non-null data, because its fields are read directly.
     */
    public void loadBulletin(int bulletinId) {
        d_3.showLoading();
        c_3.loadBulletin(bulletinId)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleBulletin((BaseJson<BulletinEntity>) o);
                    }

                    public void handleBulletin(@NonNull BaseJson<BulletinEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            BulletinEntity bulletin = baseJson.getData();
                            BulletinDetailPresenter.this.d_3.showBulletin(bulletin.getTitle(), bulletin.getPubTime(), bulletin.getContent());
                        } else {
                            BulletinDetailPresenter.this.d_3.showLoadError();
                        }
                    }
                });
    }
}
