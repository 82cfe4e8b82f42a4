/*
 * Dagger factory whose product is FreeWriteCategoryPresenter, fed by providers typed to
 * FreeWriteCategoryContract's Model and View2 plus four shared helpers. The constructor keeps a
 * members injector and one provider per presenter argument. get() resolves all six providers in
 * the presenter's parameter order, builds a new instance and then applies member injection. create
 * is the static entry point; it only wraps the constructor and returns the Factory interface.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleEditPresenterFactory implements Factory<FreeWriteCategoryPresenter> {
    private final MembersInjector<FreeWriteCategoryPresenter>
            membersInjector;

    /**
     * Typed to FreeWriteCategoryContract, matching the first two presenter constructor parameters
     * that get() fills.
     */
    private final Provider<FreeWriteCategoryContract.Model> modelProvider;

    private final Provider<FreeWriteCategoryContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticleEditPresenterFactory(
            MembersInjector<FreeWriteCategoryPresenter> membersInjector,
            Provider<FreeWriteCategoryContract.Model> modelProvider,
            Provider<FreeWriteCategoryContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Assertions check for null only when enabled at runtime; with them off, a null provider
        // is kept and surfaces as a NullPointerException on the first get().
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
    public FreeWriteCategoryPresenter get() {
        // Each call asks every provider once, in the order model, view, error handler,
        // application, image loader, app manager. It then injects members into the new instance
        // before returning it, so constructor code cannot see injected fields.
        return MembersInjectors.injectMembers(membersInjector, new FreeWriteCategoryPresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<FreeWriteCategoryPresenter> create(
            MembersInjector<FreeWriteCategoryPresenter> membersInjector,
            Provider<FreeWriteCategoryContract.Model> modelProvider,
            Provider<FreeWriteCategoryContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Behaves the same as calling the constructor directly.
        return new ArticleEditPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
