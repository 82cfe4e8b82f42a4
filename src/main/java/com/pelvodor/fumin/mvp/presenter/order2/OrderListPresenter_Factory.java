/*
 * Dagger Factory for OrderListPresenter. It holds a MembersInjector and six Providers, one per
 * constructor parameter. On every get() it asks each provider for a value in constructor order,
 * creates the presenter, passes it through member injection and returns it. create exists only to
 * wrap the constructor behind the Factory type. Adding or reordering a presenter constructor
 * parameter requires the same change to the fields, the constructor, get() and create here.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    /**
     * Runs field and method injection on each presenter after its constructor has run.
     */
    private final MembersInjector<OrderListPresenter> membersInjector;
    private final Provider<OrderListContract.Model> modelProvider;
    private final Provider<OrderListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> membersInjector,
                                      Provider<OrderListContract.Model> modelProvider,
                                      Provider<OrderListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks take effect only when assertions are enabled. Without them a null
        // Provider is kept and fails only when get() calls it.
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
    public OrderListPresenter get() {
        // Each call builds a new presenter from fresh provider values; this factory keeps no
        // instance between calls.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderListPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to new OrderListPresenter_Factory with the same arguments, exposed as a Factory
     * so callers depend only on get().
     */
    public static Factory<OrderListPresenter> create(
            MembersInjector<OrderListPresenter> membersInjector,
            Provider<OrderListContract.Model> modelProvider,
            Provider<OrderListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrderListPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
