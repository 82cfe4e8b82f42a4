/*
 * Implements the Dagger Factory interface for LoginPresenter. The factory holds one Provider for
 * each presenter constructor argument, plus a MembersInjector. On every get() it draws a fresh
 * value from each provider, constructs the presenter and runs member injection on it before
 * returning it. The static create method wraps the given injector and providers in a new factory.
 * The factory itself caches nothing, so each get() yields a separate presenter.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.UserCheckContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<UserCheckContract.Model> modelProvider;
    private final Provider<UserCheckContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
                                 Provider<UserCheckContract.Model> modelProvider, Provider<UserCheckContract.View> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                 Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These assert checks run only when assertions are enabled. When they are off, each
        // argument is stored exactly as it was passed.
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
    public LoginPresenter get() {
        // Delegates to createInstance, so a new LoginPresenter is built on every call.
        return createInstance();
    }

    public LoginPresenter createInstance() {
        // Providers are read in the constructor's parameter order: model, view, error handler,
        // application, image loader, app manager. MembersInjectors.injectMembers then runs the
        // members injector on the new presenter and returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modelProvider.get(),
                viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Static entry point that takes the same arguments as the constructor, in the same order, and
     * returns them wrapped in a new factory.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
                                           Provider<UserCheckContract.Model> modelProvider, Provider<UserCheckContract.View> viewProvider,
                                           Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new LoginPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
