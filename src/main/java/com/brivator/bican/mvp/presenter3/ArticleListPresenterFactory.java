/*
 * Dagger factory that builds a new ArticleListPresenter on each get(). It reads one value from
 * each of its six providers, passes them to the constructor in parameter order, and then runs the
 * members injector on the new instance before returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ArticleListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleListPresenterFactory implements Factory<ArticleListPresenter> {
    private final MembersInjector<ArticleListPresenter> membersInjector;
    private final Provider<ArticleListContract.Model> model;
    private final Provider<ArticleListContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * The null checks are Java assert statements, so they only run when assertions are enabled.
     * Otherwise null providers are accepted and fail later, inside createPresenter.
     */
    public ArticleListPresenterFactory(MembersInjector<ArticleListPresenter> membersInjector, Provider<ArticleListContract.Model> model, Provider<ArticleListContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<com.jess.arms.integration.AppManager> appManager) {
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
    public ArticleListPresenter get() {
        return createPresenter();
    }

    /**
     * Provider values are read in the constructor's parameter order: model, view, errorHandler,
     * application, imageLoader, appManager. injectMembers returns the same instance after
     * injecting its members.
     */
    public ArticleListPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new ArticleListPresenter(model.get(), view.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static entry point taking the providers by position, in the same order as the constructor.
     */
    public static Factory<ArticleListPresenter> create(MembersInjector<ArticleListPresenter> membersInjector, Provider<ArticleListContract.Model> provider, Provider<ArticleListContract.View2> provider1, Provider<RxErrorHandler> provider2, Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<com.jess.arms.integration.AppManager> provider5) {
        return new ArticleListPresenterFactory(membersInjector, provider, provider1, provider2, provider3, provider4, provider5);
    }
}
