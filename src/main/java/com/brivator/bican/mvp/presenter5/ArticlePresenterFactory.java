/*
 * Builds ReviewListPresenter instances for dependency injection. The constructor, or the static
 * create method, stores a MembersInjector and six providers. Each get() call takes one value from
 * every provider and passes them to the ReviewListPresenter constructor in a fixed order. It then
 * runs the new object through MembersInjectors.injectMembers with the stored injector and returns
 * it. Nothing is cached, so each get() produces a fresh presenter and calls every provider again.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.brivator.bican.mvp.composition2.ReviewPageContract;

public final class ArticlePresenterFactory
        implements Factory<ReviewListPresenter> {
    /**
     * Applied through MembersInjectors.injectMembers after the constructor has run, so it acts on
     * an already built presenter.
     */
    private final MembersInjector<ReviewListPresenter> membersInjector;
    private final Provider<ReviewPageContract.ReviewPageModel> articleServiceProvider;
    private final Provider<ReviewPageContract.ReviewPageView> articleViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticlePresenterFactory(MembersInjector<ReviewListPresenter> membersInjector,
                                   Provider<ReviewPageContract.ReviewPageModel> articleServiceProvider, Provider<ReviewPageContract.ReviewPageView> articleViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These assert statements run only when Java assertions are enabled. Otherwise a null
        // provider is stored, and the NullPointerException appears only at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert articleServiceProvider != null;
        this.articleServiceProvider = articleServiceProvider;
        assert articleViewProvider != null;
        this.articleViewProvider = articleViewProvider;
        assert rxErrorHandlerProvider != null;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ReviewListPresenter get() {
        // The provider order must match the ReviewListPresenter constructor's parameters: model,
        // view, RxErrorHandler, Application, ImageLoader, AppManager.
        return MembersInjectors.injectMembers(membersInjector, new ReviewListPresenter(articleServiceProvider.get(), articleViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), cacheProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry point that only delegates to the constructor and returns the Factory interface
     * type.
     */
    public static Factory<ReviewListPresenter> create(MembersInjector<ReviewListPresenter> membersInjector,
                                                      Provider<ReviewPageContract.ReviewPageModel> articleServiceProvider, Provider<ReviewPageContract.ReviewPageView> articleViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ArticlePresenterFactory(membersInjector, articleServiceProvider, articleViewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }
}
