/*
 * Dagger factory for RecommendedArticlePresenter. The constructor stores a MembersInjector and one
 * Provider for each argument of the presenter's constructor. get() resolves all of the providers,
 * builds a new presenter and runs member injection on it. The static create method forwards to the
 * constructor unchanged. Since get() depends on RecommendedArticlePresenter's parameter order, a
 * change to the presenter's dependencies has to be mirrored in the fields, both signatures and
 * get().
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;

import com.brivator.bican.mvp.contract3.RecommendContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link RecommendedArticlePresenter} 构建工厂类
 * ================================================
 */
public final class RecommendedArticlePresenterFactory implements Factory<RecommendedArticlePresenter> {
    /**
     * Used in get() after construction, so member injection on the presenter sees a fully
     * constructed object.
     */
    private final MembersInjector<RecommendedArticlePresenter> membersInjector;
    /**
     * get() calls each provider on every invocation, and no resolved value is kept in this
     * factory.
     */
    private final Provider<RecommendContract.RecommendModel> modelProvider;
    private final Provider<RecommendContract.RecommendView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> cacheStoreProvider;

    public RecommendedArticlePresenterFactory(MembersInjector<RecommendedArticlePresenter> membersInjector,
                                              Provider<RecommendContract.RecommendModel> modelProvider,
                                              Provider<RecommendContract.RecommendView> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                              Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        // These checks have effect only with assertions enabled. Otherwise the fields accept null
        // without complaint.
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
    public RecommendedArticlePresenter get() {
        // Arguments are evaluated from left to right, so the providers are called in constructor
        // order. Nothing is cached here, so repeated get() calls return different presenters.
        return MembersInjectors.injectMembers(membersInjector, new RecommendedArticlePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpCacheProvider.get(), cacheStoreProvider.get()));
    }

    /**
     * Returns a new factory as Factory<RecommendedArticlePresenter>, with the same parameter order
     * as the constructor.
     */
    public static Factory<RecommendedArticlePresenter> create(MembersInjector<RecommendedArticlePresenter> membersInjector,
                                                              Provider<RecommendContract.RecommendModel> modelProvider,
                                                              Provider<RecommendContract.RecommendView> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                                              Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        return new RecommendedArticlePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpCacheProvider, cacheStoreProvider);
    }
}
