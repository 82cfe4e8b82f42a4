/*
 * Dagger factory that builds ArticleDetailPresenter. The constructor stores a members injector and
 * one provider per presenter constructor argument. Each get() call pulls a value from every
 * provider, constructs a new presenter and then runs member injection on it. create is the static
 * entry point and only wraps the constructor. The providers are read in the presenter's parameter
 * order, so both orders must change together.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDetailPresenter> {
    private final MembersInjector<ArticleDetailPresenter>
            membersInjector;

    private final Provider<BlankTopicContract.Model> modelProvider;

    private final Provider<BlankTopicContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticleDetailPresenterFactory(
            MembersInjector<ArticleDetailPresenter> membersInjector,
            Provider<BlankTopicContract.Model> modelProvider,
            Provider<BlankTopicContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, when get() calls it.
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
        // Construction comes first and member injection second, so injected members cannot be seen
        // inside the constructor. Every call constructs a new presenter and asks each provider
        // again.
        return MembersInjectors.injectMembers(membersInjector, new ArticleDetailPresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<ArticleDetailPresenter> create(
            MembersInjector<ArticleDetailPresenter> membersInjector,
            Provider<BlankTopicContract.Model> modelProvider,
            Provider<BlankTopicContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Callers receive the Factory interface, not the concrete class.
        return new ArticleDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
