/*
 * Dagger factory that produces MessageCountPresenter instances. It keeps a MembersInjector plus
 * one Provider for each constructor argument: the MessageCountContract model and view, the
 * RxErrorHandler, the Application, the image loader and the AppManager. create() wraps them in a
 * new factory. Each get() call goes through injectInstance(), which pulls a value from every
 * provider, constructs a fresh presenter, runs member injection on it and returns it. No instance
 * is remembered between calls.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.message.bulletin.MessageCountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCountPresenterFactory implements Factory {
    private final MembersInjector<MessageCountPresenter> membersInjector;
    private final Provider<MessageCountContract.Model> service;
    private final Provider<MessageCountContract.View> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    /**
     * Provides the ImageLoader argument even though the field is named httpConfig.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig;

    private final Provider<com.jess.arms.integration.AppManager> appManager;


    @Override
    public Object get() {
        // Raw Factory return type; create() is what gives callers the typed
        // Factory<MessageCountPresenter> view of this object.
        return injectInstance();
    }

    public MessageCountPresenterFactory(MembersInjector<MessageCountPresenter> membersInjector,
                                        Provider<MessageCountContract.Model> service, Provider<MessageCountContract.View> view, Provider<RxErrorHandler> errorHandler,
                                        Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager) {
        // Java assert statements, so a null provider is rejected here only when assertions are
        // enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert service != null;
        this.service = service;
        assert view != null;
        this.view = view;
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert application != null;
        this.application = application;
        assert httpConfig != null;
        this.httpConfig = httpConfig;
        assert appManager != null;
        this.appManager = appManager;
    }

    public MessageCountPresenter injectInstance() {
        // Each provider is invoked exactly once per call, in constructor parameter order, and the
        // built object is returned after the members injector has processed it.
        return MembersInjectors.injectMembers(this.membersInjector, new MessageCountPresenter(service.get(), view.get(), errorHandler.get(), application.get(), httpConfig.get(), appManager.get()));
    }

    public static Factory<MessageCountPresenter> create(MembersInjector<MessageCountPresenter> membersInjector,
                                                   Provider<MessageCountContract.Model> service, Provider<MessageCountContract.View> view, Provider<RxErrorHandler> errorHandler,
                                                   Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager) {
        // Only stores the seven arguments; no provider is called until get() or injectInstance().
        return new MessageCountPresenterFactory(membersInjector, service, view, errorHandler, application, httpConfig, appManager);
    }
}
