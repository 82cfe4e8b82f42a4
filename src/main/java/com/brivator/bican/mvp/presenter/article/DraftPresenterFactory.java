/*
 * Dagger factory whose product is WritePresenter, supplied by providers typed to
 * DraftTopicContract's Model and View2 plus four shared helpers. Each get() resolves every
 * provider once, constructs a new WritePresenter from the results and then passes it through the
 * members injector. create wraps the constructor and exposes only the Factory interface.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftPresenterFactory implements Factory<WritePresenter> {
    /**
     * Runs after the constructor, so anything it injects is unavailable during construction.
     */
    private final MembersInjector<WritePresenter>
            membersInjector;

    /**
     * Typed to DraftTopicContract, matching the first two WritePresenter constructor parameters
     * that get() passes.
     */
    private final Provider<DraftTopicContract.Model> modelProvider;

    private final Provider<DraftTopicContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public DraftPresenterFactory(
            MembersInjector<WritePresenter> membersInjector,
            Provider<DraftTopicContract.Model> modelProvider,
            Provider<DraftTopicContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each assert guards a provider only when assertions are enabled; otherwise null values
        // are stored unchecked and fail on the first get().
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
    public WritePresenter get() {
        // Arguments are resolved left to right: model, view, error handler, application, image
        // loader, app manager. A second call repeats every provider lookup and constructs a
        // separate presenter.
        return MembersInjectors.injectMembers(membersInjector, new WritePresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<WritePresenter> create(
            MembersInjector<WritePresenter> membersInjector,
            Provider<DraftTopicContract.Model> modelProvider,
            Provider<DraftTopicContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Only wraps the constructor; no caching is added here.
        return new DraftPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
