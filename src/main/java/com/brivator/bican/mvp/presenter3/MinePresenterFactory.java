/*
 * Dagger factory that builds a new LoginPresenter2 on each get(), from UserInfoContract model and
 * view providers plus four shared collaborators. Each call reads one value from every provider,
 * passes them to the LoginPresenter2 constructor in that order, and then runs the members injector
 * before returning the instance.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.UserInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<LoginPresenter2> {
    private final MembersInjector<LoginPresenter2> membersInjector;
    private final Provider<UserInfoContract.Model> model;
    private final Provider<UserInfoContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * The null checks use assert, so they only run with assertions enabled. Otherwise null
     * providers are stored and fail when get() is called.
     */
    public MinePresenterFactory(MembersInjector<LoginPresenter2> membersInjector, Provider<UserInfoContract.Model> model, Provider<UserInfoContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<com.jess.arms.integration.AppManager> appManager) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert model != null;
        this.model = model;
        assert view != null;
        this.view = view;
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert application != null;
        this.application = application;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert appManager != null;
        this.appManager = appManager;
    }

    @Override
    public LoginPresenter2 get() {
        return createPresenter();
    }

    /**
     * The order of the provider values must match the LoginPresenter2 constructor parameters:
     * model, view, errorHandler, application, imageLoader, appManager.
     */
    public LoginPresenter2 createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter2(model.get(), view.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static entry point taking the providers by position, in the constructor's order.
     */
    public static Factory<LoginPresenter2> create(MembersInjector<LoginPresenter2> membersInjector, Provider<UserInfoContract.Model> provider, Provider<UserInfoContract.View2> provider1, Provider<RxErrorHandler> provider2, Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<com.jess.arms.integration.AppManager> provider5) {
        return new MinePresenterFactory(membersInjector, provider, provider1, provider2, provider3, provider4, provider5);
    }
}
