/*
 * Dagger factory for RecommendArticlePresenter. It holds one Provider for each presenter
 * constructor argument, plus a MembersInjector. get() reads every provider, constructs a new
 * presenter and applies member injection before returning it. create is a static shortcut that
 * forwards to the constructor in the same argument order. The argument order in get() must track
 * RecommendArticlePresenter's constructor, so changing the presenter's dependencies means editing
 * the fields, the constructor, create and get() together.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;

import com.brivator.bican.mvp.contract3.RecommendArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link RecommendArticlePresenter} 构建工厂类
 * ================================================
 */
public final class RecommendArticlePresenterFactory implements Factory<RecommendArticlePresenter> {
    /**
     * Run on the freshly constructed presenter inside get(), so any member injection happens after
     * the presenter's constructor has finished.
     */
    private final MembersInjector<RecommendArticlePresenter> membersInjector;
    /**
     * These are stored as providers, not values, so get() asks each one again on every call.
     */
    private final Provider<RecommendArticleContract.RecommendArticleModel> modelProvider;
    private final Provider<RecommendArticleContract.RecommendArticleView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> cacheStoreProvider;

    public RecommendArticlePresenterFactory(MembersInjector<RecommendArticlePresenter> membersInjector,
                                            Provider<RecommendArticleContract.RecommendArticleModel> modelProvider,
                                            Provider<RecommendArticleContract.RecommendArticleView> viewProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider,
                                            Provider<Application> applicationProvider,
                                            Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                            Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        // The assert statements are checked only when assertions are enabled at runtime; in a
        // normal run a null argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert httpCacheProvider != null;
        this.httpCacheProvider = httpCacheProvider;
        assert cacheStoreProvider != null;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public RecommendArticlePresenter get() {
        // Arguments are evaluated from left to right, so model, view, error handler, application,
        // image loader and app manager are requested in that order. No instance is reused, so each
        // call returns a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new RecommendArticlePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpCacheProvider.get(), cacheStoreProvider.get()));
    }

    /**
     * Same parameters and order as the constructor, returned as
     * Factory<RecommendArticlePresenter>.
     */
    public static Factory<RecommendArticlePresenter> create(MembersInjector<RecommendArticlePresenter> membersInjector,
                                                            Provider<RecommendArticleContract.RecommendArticleModel> modelProvider,
                                                            Provider<RecommendArticleContract.RecommendArticleView> viewProvider,
                                                            Provider<RxErrorHandler> errorHandlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                                            Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        return new RecommendArticlePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpCacheProvider, cacheStoreProvider);
    }
}
