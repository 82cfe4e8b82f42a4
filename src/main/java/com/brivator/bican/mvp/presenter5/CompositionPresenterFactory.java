/*
 * Builds CompositionPresenter instances for dependency injection. The constructor, or the static
 * create method, keeps a MembersInjector and six providers. Each get() call asks every provider
 * for one value and passes them to the CompositionPresenter constructor. It then runs the result
 * through MembersInjectors.injectMembers before returning it. No presenter is cached, so repeated
 * get() calls create separate presenters and query the providers each time.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.brivator.bican.mvp.composition2.CompositionDetailContract;

public final class CompositionPresenterFactory
        implements Factory<CompositionPresenter> {
    /**
     * Used by MembersInjectors.injectMembers on each presenter once its constructor has finished.
     */
    private final MembersInjector<CompositionPresenter> membersInjector;
    /**
     * Supplies the CompositionDetailModel that goes first into the CompositionPresenter
     * constructor and becomes the presenter's mModel.
     */
    private final Provider<CompositionDetailContract.CompositionDetailModel> articleServiceProvider;
    /**
     * Supplies the view passed second to the constructor, which the presenter uses as mRootView
     * for lifecycle binding and callbacks.
     */
    private final Provider<CompositionDetailContract.CompositionDetailView> compositionViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CompositionPresenterFactory(MembersInjector<CompositionPresenter> membersInjector,
                                       Provider<CompositionDetailContract.CompositionDetailModel> articleServiceProvider,
                                       Provider<CompositionDetailContract.CompositionDetailView> compositionViewProvider,
                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
                                       Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These assert checks only run when assertions are enabled. Without them, a null argument
        // is stored silently and fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert articleServiceProvider != null;
        this.articleServiceProvider = articleServiceProvider;
        assert compositionViewProvider != null;
        this.compositionViewProvider = compositionViewProvider;
        assert rxErrorHandlerProvider != null;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CompositionPresenter get() {
        // The argument order follows the CompositionPresenter constructor: model, view,
        // RxErrorHandler, Application, ImageLoader, AppManager. Whether presenters share these
        // objects depends on how each provider is scoped.
        return MembersInjectors.injectMembers(membersInjector, new CompositionPresenter(articleServiceProvider.get(),
                compositionViewProvider.get(), rxErrorHandlerProvider.get(),
                applicationProvider.get(), cacheProvider.get(),
                appManagerProvider.get()));
    }

    /**
     * Static entry point that delegates straight to the constructor and exposes only the Factory
     * interface.
     */
    public static Factory<CompositionPresenter> create(MembersInjector<CompositionPresenter> membersInjector,
                                                       Provider<CompositionDetailContract.CompositionDetailModel> articleServiceProvider,
                                                       Provider<CompositionDetailContract.CompositionDetailView> compositionViewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
                                                       Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CompositionPresenterFactory(membersInjector, articleServiceProvider, compositionViewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }
}
