/*
 * Builds ResearchArticleListPresenter objects for Dagger from a members injector and six
 * providers, which match the constructor's model, view, error handler, application, image loader
 * and app manager parameters. Each get() reads every provider once and constructs a new presenter
 * with those values. It then applies member injection and returns the result. The static create
 * method gives the same factory typed as Factory.
 */
package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ArticleContractAlt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResearchArticleListPresenterFactory implements Factory<ResearchArticleListPresenter> {
    /**
     * Applied to each presenter after the constructor has assigned its fields, so it runs on a
     * fully constructed object.
     */
    private final MembersInjector<ResearchArticleListPresenter> membersInjector;

    /**
     * The model and view providers supply the presenter's mModel and mRootView through the base
     * constructor that the presenter's constructor calls.
     */
    private final Provider<ArticleContractAlt.ArticleAltModel> modelProvider;

    private final Provider<ArticleContractAlt.ArticleAltView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ResearchArticleListPresenterFactory(
            MembersInjector<ResearchArticleListPresenter> membersInjector,
            Provider<ArticleContractAlt.ArticleAltModel> modelProvider,
            Provider<ArticleContractAlt.ArticleAltView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The assert statements run only when assertions are enabled. Otherwise a null argument is
        // kept and fails at the first get() that uses it.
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
    public ResearchArticleListPresenter get() {
        // Every call returns a newly constructed presenter. Its six arguments come from the
        // providers in parameter order, and injectMembers returns that same instance once its
        // members are injected.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new ResearchArticleListPresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                httpHelperProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Static way to obtain the factory, with the same seven arguments as the constructor.
     */
    public static Factory<ResearchArticleListPresenter> create(
            MembersInjector<ResearchArticleListPresenter> membersInjector,
            Provider<ArticleContractAlt.ArticleAltModel> modelProvider,
            Provider<ArticleContractAlt.ArticleAltView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ResearchArticleListPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHelperProvider,
                appManagerProvider);
    }
}
