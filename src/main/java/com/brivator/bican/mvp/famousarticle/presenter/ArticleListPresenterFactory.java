/*
 * Creates ArticleListPresenter objects for Dagger. Seven constructor arguments are stored: a
 * members injector and one provider for each presenter constructor parameter. get() delegates to
 * newInstance, which resolves each provider, builds the presenter and runs the members injector
 * over it. create is a static shortcut that forwards its arguments to the constructor.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.mvp.famous.article.ArticleStubContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleListPresenterFactory implements Factory<ArticleListPresenter> {
    /**
     * Runs after the presenter's constructor, so anything it injects is set on a fully built
     * object.
     */
    private final MembersInjector<ArticleListPresenter> membersInjector;

    /**
     * The model and view providers are queried again on each newInstance call, never just once at
     * construction.
     */
    private final Provider<ArticleStubContract.Model> modelProvider;
    private final Provider<ArticleStubContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticleListPresenterFactory(
            MembersInjector<ArticleListPresenter> membersInjector,
            Provider<ArticleStubContract.Model> modelProvider,
            Provider<ArticleStubContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each null check is an assert, so it is skipped unless assertions are enabled; a null
        // provider then only fails when newInstance first calls get on it.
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
    public ArticleListPresenter get() {
        return newInstance();
    }

    /**
     * Arguments are resolved left to right in the presenter constructor's parameter order, then
     * the new object is passed through injectMembers and that result is returned.
     */
    public ArticleListPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ArticleListPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same checks and storage as the public constructor.
     */
    public static Factory<ArticleListPresenter> create(
            MembersInjector<ArticleListPresenter> membersInjector,
            Provider<ArticleStubContract.Model> modelProvider,
            Provider<ArticleStubContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new ArticleListPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
