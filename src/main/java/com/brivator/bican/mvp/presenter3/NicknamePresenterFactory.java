/*
 * Dagger factory that builds a new NicknamePresenter on each get(). It reads one value from each
 * of its six providers in constructor order, constructs the presenter, and runs the members
 * injector on it before returning the instance.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NicknamePresenterFactory implements Factory<NicknamePresenter> {
    private final MembersInjector<NicknamePresenter> membersInjector;
    private final Provider<AccountSecurityContract.Model> model;
    private final Provider<AccountSecurityContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * The null checks are assert statements and only run when assertions are enabled. Without
     * them, null providers are accepted and fail later, when get() is called.
     */
    public NicknamePresenterFactory(MembersInjector<NicknamePresenter> membersInjector, Provider<AccountSecurityContract.Model> model, Provider<AccountSecurityContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<com.jess.arms.integration.AppManager> appManager) {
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
    public NicknamePresenter get() {
        return createPresenter();
    }

    /**
     * Provider values are read in constructor order: model, view, errorHandler, application,
     * imageLoader, appManager. injectMembers returns the same instance once its members are
     * injected.
     */
    public NicknamePresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new NicknamePresenter(model.get(), view.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static entry point taking the providers by position, in the same order as the constructor.
     */
    public static Factory<NicknamePresenter> create(MembersInjector<NicknamePresenter> membersInjector, Provider<AccountSecurityContract.Model> provider, Provider<AccountSecurityContract.View2> provider1, Provider<RxErrorHandler> provider2, Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<com.jess.arms.integration.AppManager> provider5) {
        return new NicknamePresenterFactory(membersInjector, provider, provider1, provider2, provider3, provider4, provider5);
    }
}
