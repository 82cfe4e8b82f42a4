/*
 * Builds PayPresenter objects for Dagger. Each get call reads one value from every provider and
 * passes them to a new PayPresenter in constructor order. It then runs the members injector on
 * that object before returning it, so every call yields a new presenter. The static create method
 * only wraps the providers in a new factory, and whether two presenters share a model or view
 * depends on what the providers return.
 */
package com.pelvodor.fumin.mvp.pay;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.wxpay.WxPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements Factory<PayPresenter> {
    /**
     * Applied after construction, so any member injection sees a fully built presenter.
     */
    private final MembersInjector<PayPresenter> membersInjector;

    private final Provider<WxPayContract.Model> modelProvider;

    private final Provider<WxPayContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public PayPresenterFactory(
            MembersInjector<PayPresenter> membersInjector,
            Provider<WxPayContract.Model> modelProvider,
            Provider<WxPayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // is stored and fails at the first get.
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
    public PayPresenter get() {
        // The providers are read in the PayPresenter constructor's order: model, view, error
        // handler, application, image loader, app manager; injectMembers returns the same
        // presenter once injection is done.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new PayPresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                imageLoaderProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns the result typed
     * as a plain Factory.
     */
    public static Factory<PayPresenter> create(
            MembersInjector<PayPresenter> membersInjector,
            Provider<WxPayContract.Model> modelProvider,
            Provider<WxPayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new PayPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
