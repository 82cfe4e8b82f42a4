/*
 * Builds ArticleDetailPresenter instances for Dagger. It holds one provider per constructor
 * argument plus a members injector. Each get() call pulls a value from every provider, constructs
 * a new presenter and runs member injection on it before returning it. The static create method is
 * only a shorthand for the constructor.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDetailPresenter> {
    /**
     * Applied to each new presenter after construction, to fill any fields or methods marked for
     * injection.
     */
    private final MembersInjector<ArticleDetailPresenter> membersInjector;

    /**
     * Providers are stored here, not resolved; they are only asked for values inside newInstance.
     */
    private final Provider<ArticleDetailContract.Model> modelProvider;
    private final Provider<ArticleDetailContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticleDetailPresenterFactory(
            MembersInjector<ArticleDetailPresenter> membersInjector,
            Provider<ArticleDetailContract.Model> modelProvider,
            Provider<ArticleDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and throws a NullPointerException once newInstance calls get on it.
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
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ArticleDetailPresenter get() {
        return newInstance();
    }

    /**
     * Provider values are fetched in constructor-argument order, and callers receive the presenter
     * as returned by injectMembers.
     */
    public ArticleDetailPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ArticleDetailPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Creates a new factory on each call rather than reusing an earlier one.
     */
    public static Factory<ArticleDetailPresenter> create(
            MembersInjector<ArticleDetailPresenter> membersInjector,
            Provider<ArticleDetailContract.Model> modelProvider,
            Provider<ArticleDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new ArticleDetailPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
