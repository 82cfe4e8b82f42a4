package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only its injected dependencies. It issues no requests of its own.
 */
@com.jess.arms.a.c.a_2
public class SettingsPresenter extends b<SettingsContract.Model, SettingsContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c cacheManager;
    private c imageLoader;
    private Application application;

    @Inject
    public SettingsPresenter(SettingsContract.Model model, SettingsContract.View view, RxErrorHandler errorHandler,
                             Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cacheManager = appManager;
    }

    @Override
    public void a() {
        // Calls super.a() first, then nulls every injected reference, so none is usable
        // afterwards.
        super.a();
        this.errorHandler = null;
        this.cacheManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
