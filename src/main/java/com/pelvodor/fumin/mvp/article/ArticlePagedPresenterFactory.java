/*
 * Creates ArticlePagedPresenter objects for Dagger. The factory stores a members injector and six
 * providers that match the presenter constructor's parameters in order. On each get() it reads
 * every provider once, constructs a new presenter and hands it to the members injector before
 * returning it. The presenter constructor sets pageRows to 15, so every instance this factory
 * returns starts out asking for fifteen rows.
 */
package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePagedPresenterFactory implements Factory<ArticlePagedPresenter> {
    /**
     * Applied after construction, so anything it injects lands on a presenter whose constructor
     * fields are already set.
     */
    private final MembersInjector<ArticlePagedPresenter> membersInjector;

    private final Provider<ArticleContract.ArticleModel> modelProvider;

    private final Provider<ArticleContract.ArticleView> viewProvider;

    /**
     * The error handler and application from these providers end up in the LoadingErrorSubscriber
     * of each load, until the presenter's onDestroy nulls them.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticlePagedPresenterFactory(
            MembersInjector<ArticlePagedPresenter> membersInjector,
            Provider<ArticleContract.ArticleModel> modelProvider,
            Provider<ArticleContract.ArticleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each null check happens only when assertions are enabled. Otherwise a null provider is
        // kept and breaks the first get() that dereferences it.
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
        assert httpHelperProvider != null;
        this.httpHelperProvider = httpHelperProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ArticlePagedPresenter get() {
        // Each call gives a new ArticlePagedPresenter. The six provider values are taken in
        // parameter order, and injectMembers returns the presenter it was given, now with its
        // members injected.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new ArticlePagedPresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                httpHelperProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Static entry point that wraps the seven arguments in a new factory typed as Factory.
     */
    public static Factory<ArticlePagedPresenter> create(
            MembersInjector<ArticlePagedPresenter> membersInjector,
            Provider<ArticleContract.ArticleModel> modelProvider,
            Provider<ArticleContract.ArticleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ArticlePagedPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHelperProvider,
                appManagerProvider);
    }
}
