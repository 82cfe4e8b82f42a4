/*
 * Dagger factory that builds SaveArticlePresenter from providers typed to SaveArticleContract's
 * Model and View2 plus four shared helpers. Each get() resolves every provider once, constructs a
 * new presenter and then runs member injection on it. create is the static entry point and only
 * wraps the constructor.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveArticlePresenterFactory implements Factory<SaveArticlePresenter> {
    /**
     * Applied after construction, so the presenter's constructor cannot rely on anything it
     * injects.
     */
    private final MembersInjector<SaveArticlePresenter>
            membersInjector;

    /**
     * The model and view reach the presenter's base class, where the presenter later uses them to
     * send requests and update the screen.
     */
    private final Provider<SaveArticleContract.Model> modelProvider;

    private final Provider<SaveArticleContract.View2> viewProvider;

    /**
     * The handler supplied here becomes the presenter's errorHandler, which its request
     * subscribers receive.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SaveArticlePresenterFactory(
            MembersInjector<SaveArticlePresenter> membersInjector,
            Provider<SaveArticleContract.Model> modelProvider,
            Provider<SaveArticleContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // With assertions disabled these checks are skipped and a null provider is stored, failing
        // only when get() calls it.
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
    public SaveArticlePresenter get() {
        // Arguments resolve in presenter parameter order: model, view, error handler, application,
        // image loader, app manager. Each call yields a separate presenter instance.
        return MembersInjectors.injectMembers(membersInjector, new SaveArticlePresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<SaveArticlePresenter> create(
            MembersInjector<SaveArticlePresenter> membersInjector,
            Provider<SaveArticleContract.Model> modelProvider,
            Provider<SaveArticleContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Callers receive only the Factory interface.
        return new SaveArticlePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
