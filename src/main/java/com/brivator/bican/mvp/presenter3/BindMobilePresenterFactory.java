/*
 * Dagger factory that builds a new BindMobilePresenter on each get(). It reads one value from each
 * of six providers in constructor order and runs the members injector on the result before
 * returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.AccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindMobilePresenterFactory implements Factory<BindMobilePresenter> {
    private final MembersInjector<BindMobilePresenter> membersInjector;
    private final Provider<AccountContract.Model> model;
    private final Provider<AccountContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * The null checks are assert statements, so they only take effect when assertions are enabled.
     * Otherwise null providers pass and fail later, when get() is called.
     */
    public BindMobilePresenterFactory(MembersInjector<BindMobilePresenter> membersInjector, Provider<AccountContract.Model> model, Provider<AccountContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<com.jess.arms.integration.AppManager> appManager) {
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
    public BindMobilePresenter get() {
        return createPresenter();
    }

    /**
     * Values are read in the order model, view, errorHandler, application, imageLoader,
     * appManager, which matches the constructor. injectMembers returns the instance after
     * injection.
     */
    public BindMobilePresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new BindMobilePresenter(model.get(), view.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static entry point that takes the providers by position, in the same order as the
     * constructor.
     */
    public static Factory<BindMobilePresenter> create(MembersInjector<BindMobilePresenter> membersInjector, Provider<AccountContract.Model> provider, Provider<AccountContract.View2> provider1, Provider<RxErrorHandler> provider2, Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<com.jess.arms.integration.AppManager> provider5) {
        return new BindMobilePresenterFactory(membersInjector, provider, provider1, provider2, provider3, provider4, provider5);
    }
}
