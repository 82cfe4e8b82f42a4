/*
 * Dagger Factory that builds OrderDetailPresenter2. It keeps one Provider per constructor argument
 * plus a MembersInjector. Each get() pulls a value from all six providers, constructs the
 * presenter, runs member injection on it and returns it. The static create method is only a
 * shorthand for the constructor. The argument order in get() must match the presenter
 * constructor's parameter order, or values would reach the wrong parameters or the code would not
 * compile.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory2 implements Factory<OrderDetailPresenter2> {
    /**
     * Applied to each new presenter after its constructor runs, so field or method injection
     * happens after construction.
     */
    private final MembersInjector<OrderDetailPresenter2> membersInjector;
    private final Provider<OrderEmptyContract.Model> modelProvider;
    private final Provider<OrderEmptyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public OrderDetailPresenter_Factory2(MembersInjector<OrderDetailPresenter2> membersInjector,
                                        Provider<OrderEmptyContract.Model> modelProvider,
                                        Provider<OrderEmptyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each assert checks its Provider for null only when the JVM runs with assertions enabled.
        // Otherwise a null is stored as is and surfaces only when get() uses it.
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
    public OrderDetailPresenter2 get() {
        // Nothing is cached here: the providers are called again on every get(), so two calls give
        // two presenter instances.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderDetailPresenter2(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same result as calling the constructor, but returned as the Factory interface so callers see
     * only get().
     */
    public static Factory<OrderDetailPresenter2> create(
            MembersInjector<OrderDetailPresenter2> membersInjector,
            Provider<OrderEmptyContract.Model> modelProvider,
            Provider<OrderEmptyContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrderDetailPresenter_Factory2(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
