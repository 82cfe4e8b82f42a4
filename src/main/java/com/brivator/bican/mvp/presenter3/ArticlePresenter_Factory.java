/*
 * Supplies ArticlePresenter instances to Dagger 2. get calls the six stored providers once each,
 * builds a new presenter from their values in constructor order, then applies the members injector
 * to it and returns the result. The object holds nothing except the providers and injector
 * captured by the constructor, so repeated get calls are independent. Whether those calls share a
 * model, view or other dependency depends on the providers supplied. The static create method only
 * forwards to the constructor.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
    /**
     * Applied to every presenter built by get, after the constructor, to fill members marked for
     * injection.
     */
    private final MembersInjector<ArticlePresenter> membersInjector;
    private final Provider<ArticleSummaryContract.Model> modelProvider;
    private final Provider<ArticleSummaryContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public ArticlePresenter_Factory(
            MembersInjector<ArticlePresenter> membersInjector,
            Provider<ArticleSummaryContract.Model> modelProvider,
            Provider<ArticleSummaryContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These checks only run when Java assertions are enabled; otherwise a null argument is
        // kept and is not reported here.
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
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public ArticlePresenter get() {
        // The argument order must match the ArticlePresenter constructor: model, view, error
        // handler, application, image loader, app manager. injectMembers hands back the same
        // instance it injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ArticlePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    public static Factory<ArticlePresenter> create(
            MembersInjector<ArticlePresenter> membersInjector, Provider<ArticleSummaryContract.Model> modelProvider,
            Provider<ArticleSummaryContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Gives the same result as the constructor, returned as the Factory interface.
        return new ArticlePresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
